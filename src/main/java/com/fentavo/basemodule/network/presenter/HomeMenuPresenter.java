/*
 * Fetches menu lists for a home screen, choosing the backend call by a sort type. getHotRecommend
 * shows loading. When sorttype is 0 it requests the hot recommendation list with id, page and
 * sort; any other value requests the collection list with id and page. Either branch delivers a
 * MenuListModule through showDataInfo and then dismisses loading. start builds a JSON body from
 * the params and shows loading, and loadData forwards to it.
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

public class HomeMenuPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public HomeMenuPresenter(DataContract.View view, Context context) {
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
     * 获取热门推荐列表
     *
     * @param id
     * @param page
     * @param sort
     */
    public void getHotRecommend(int sorttype, String id, String page, String sort) {
        view.showLoading();
        // Only 0 selects the recommendation call; for example, sorttype 1 and sorttype -1 both
        // take the collection branch.
        if (sorttype == 0) {
            NetWorks.getHotRecommend(id, page, sort, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule getHotRecommendModule) {
                    view.showDataInfo(getHotRecommendModule);
                    view.dismissLoading();
                }
            });
        } else {
            // sort is not passed in this branch; id and page fill getCollection's two string
            // arguments in that order.
            NetWorks.getCollection(id, page, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule getHotRecommendModule) {
                    view.showDataInfo(getHotRecommendModule);
                    view.dismissLoading();
                }
            });
        }
    }
}
