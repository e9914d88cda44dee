/*
 * Supplies paged recipe lists to a DataContract view from three backend queries. getMenuList
 * passes keyword, page, page size, time sort and type id to NetWorks.getMenuList. getHotRecommend
 * uses the hot recommendation query when sorttype is 0 and NetWorks.getCanShiList otherwise. All
 * three paths show loading first, deliver a MenuListModule through showDataInfo and then dismiss
 * loading, so the view handles them with one callback. start is empty.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

public class MenuListPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MenuListPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {

    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }

    /**
     * 菜谱浏览
     *
     * @param keyWord
     * @param page
     * @param pageSize
     * @param timeSort
     * @param typeId
     */
    public void getMenuList(String keyWord, String page, String pageSize, String timeSort, int typeId) {
        view.showLoading();
        // All five values go through unchanged; typeId is the only one that is not a string.
        NetWorks.getMenuList(keyWord, page, pageSize, timeSort, typeId, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(MenuListModule menuListModule) {
                view.showDataInfo(menuListModule);
                view.dismissLoading();
            }
        });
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
        // For example, sorttype 0 calls getHotRecommend(id, page, sort), while sorttype 3 calls
        // getCanShiList with the same three arguments. Unlike in HomeMenuPresenter, the other
        // branch keeps sort.
        if (sorttype == 0) {
            NetWorks.getHotRecommend(id, page, sort, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule getHotRecommendModule) {
                    view.showDataInfo(getHotRecommendModule);
                    view.dismissLoading();
                }
            });
        } else {
            NetWorks.getCanShiList(id, page, sort, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
                @Override
                public void onSuccess(MenuListModule getHotRecommendModule) {
                    view.showDataInfo(getHotRecommendModule);
                    view.dismissLoading();
                }
            });
        }
    }
}
