/*
 * Loads one recipe's details and posts collection requests, using both result channels of a
 * DataTwoContract view. getDateills requests a MenuDateilsModule by numeric id and delivers it
 * with showDataInfo. postCollection serializes a CollectionParameter with Gson, posts it and
 * delivers the BaseModule reply with showTwoDataInfo. Each shows loading first and dismisses it
 * after success, so the view tells the two replies apart by which method receives them.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.module.CollectionParameter;
import com.fentavo.basemodule.module.MenuDateilsModule;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MenuDateilsPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public MenuDateilsPresenter(DataTwoContract.View view, Context context) {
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
     * 获取菜谱详细数据
     */
    public void getDateills(int id) {
        view.showLoading();
        // The int id passes through unchanged, and the INT_ONE tag goes with delivery through
        // showDataInfo.
        NetWorks.getMenuDateils(id, new CallBackObserver<MenuDateilsModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(MenuDateilsModule menuDateilsModule) {
                view.showDataInfo(menuDateilsModule);
                view.dismissLoading();
            }
        });
    }

    /**
     * 数据提交
     *
     * @param collectionParameter
     */
    public void postCollection(CollectionParameter collectionParameter) {
        Gson gson = new Gson();
        String string = gson.toJson(collectionParameter);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), string);
        view.showLoading();

        // INT_TWO with showTwoDataInfo keeps this reply apart from the detail data, since both
        // arrive on the same view.
        NetWorks.postCollection(requestBody, new CallBackObserver<BaseModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(BaseModule collectionModule) {
                view.showTwoDataInfo(collectionModule);
                view.dismissLoading();
            }
        });
    }

}
