/*
 * Calls NetWorks.postExitLogin each time start or loadData runs, with loadData simply forwarding
 * to start. start builds a JSON body from the params, falling back to an empty object when params
 * is null. It then shows loading and issues the call. On success the BaseModule goes to
 * showDataInfo and loading is dismissed.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MinePresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MinePresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject();
        // A null map leaves the body as {}; any other map has its entries copied in as properties.
        if (params != null) {
            jsonObject = new JSONObject(params);
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        // postExitLogin takes only the observer, so the params map does not reach this call.
        NetWorks.postExitLogin(new CallBackObserver<BaseModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule module) {
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }
}
