/*
 * Fetches a paged, sorted menu list for an id and shows it in a DataContract view. getCanShiList
 * shows the loading indicator and calls NetWorks.getCanShiList with its three string arguments
 * unchanged. On success it delivers the MenuListModule through showDataInfo and then dismisses
 * loading. loadData routes to start, which builds a JSON body from the params and shows loading.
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

public class CanShiPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public CanShiPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
        // Each map entry becomes a JSON property; for example, a map holding page mapped to
        // Integer 1 gives {"page":1}.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }


    public void getCanShiList(String id, String page, String sort) {
        view.showLoading();
        // id, page and sort pass through as strings, and this presenter does no parsing or
        // checking of them.
        NetWorks.getCanShiList(id, page, sort, new CallBackObserver<MenuListModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(MenuListModule canShiModule) {
                view.showDataInfo(canShiModule);
                view.dismissLoading();
            }
        });
    }
}
