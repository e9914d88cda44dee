/*
 * Sends a token to the server and hands the parsed reply to the view. The constructor registers
 * the presenter with its view. postBeingPush shows loading, posts the token through NetWorks and,
 * on success, passes the BaseModule to showDataInfo before hiding the loading indicator. Because
 * start is empty, loadData has no effect here.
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

public class BeingPushPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public BeingPushPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // This is called last, so view and context are already assigned when the view receives
        // this presenter.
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
     * 被推送
     *
     * @param token
     */
    public void postBeingPush(String token) {
        // The token string becomes the body as-is under a JSON content type; nothing here encodes
        // or wraps it, so whatever text the caller passes is what the server receives.
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), token);
        view.showLoading();
        NetWorks.postBeingPush(requestBody, new CallBackObserver<BaseModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(BaseModule module) {
                // The view gets its data before loading is dismissed, and both happen only in this
                // success callback.
                view.showDataInfo(module);
                view.dismissLoading();
            }
        });
    }
}
