/*
 * Loads the "my collection" list and posts cancel-collection requests, reporting each result on
 * its own channel of a DataTwoContract view. getCollection fetches a page of MenuListModule items
 * and delivers them via showDataInfo. postUnCollection serializes a CollectionParameter to JSON,
 * posts it through NetWorks.postCollection and delivers the BaseModule reply via showTwoDataInfo.
 * Both methods show loading first and dismiss it after success. Because start is empty, loadData
 * has no effect.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CollectionParameter;
import com.fentavo.basemodule.module.MenuListModule;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CollectionPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public CollectionPresenter(DataTwoContract.View view, Context context) {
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
     * 我的收藏
     *
     * @param page
     * @param pageSize
     */
    public void getCollection(String page, String pageSize) {
        view.showLoading();
        // page and pageSize pass through unchanged as strings; the INT_ONE tag goes with delivery
        // through showDataInfo.
        NetWorks.getCollection(page, pageSize, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(MenuListModule homeMenuModule) {
                view.showDataInfo(homeMenuModule);
                view.dismissLoading();
            }
        });
    }

    /**
     * 取消收藏
     *
     * @param collectionParameter
     */
    public void postUnCollection(CollectionParameter collectionParameter) {
        // Gson writes the parameter's fields as JSON properties and, with default settings, leaves
        // out null fields.
        Gson gson = new Gson();
        String string = gson.toJson(collectionParameter);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), string);
        view.showLoading();

        // This uses the same NetWorks.postCollection call as MenuDateilsPresenter.postCollection.
        // The INT_TWO tag and showTwoDataInfo keep this reply apart from the list result on the
        // same view.
        NetWorks.postCollection(requestBody, new CallBackObserver<BaseModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule collectionModule) {
                view.showTwoDataInfo(collectionModule);
                view.dismissLoading();
            }
        });

    }


}
