/*
 * Serves search results or hot recommendations to a DataContract view through one method.
 * getSearchList shows loading. When SearchType is 1 it runs the keyword search with page and page
 * size; any other value requests the hot recommendation list. Both branches deliver a
 * MenuListModule to showDataInfo and then dismiss loading, so the view handles either result the
 * same way. start builds a JSON body from the params and shows loading, and loadData forwards to
 * it.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class SearchDetailPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public SearchDetailPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();

    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }


    /**
     * @param SearchType 1 搜索，其他 热门推荐
     * @param keyWord
     * @param page
     * @param pageSize
     */
    public void getSearchList(int SearchType, String keyWord, String page, String pageSize) {
        view.showLoading();
        // Only 1 means search; for example, 0 and 2 both fall through to getHotRecommend.
        if (SearchType == 1) {
            NetWorks.getSearchList(keyWord, page, pageSize, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule searchListModule) {
                    view.showDataInfo(searchListModule);
                    view.dismissLoading();
                }
            });
        } else {
            // Arguments map by position: keyWord goes where getHotRecommend takes id, page stays
            // page, and pageSize goes where it takes sort.
            NetWorks.getHotRecommend(keyWord, page, pageSize, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule searchListModule) {
                    view.showDataInfo(searchListModule);
                    view.dismissLoading();
                }
            });
        }
    }
}
