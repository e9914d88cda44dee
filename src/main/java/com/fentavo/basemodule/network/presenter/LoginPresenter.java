/*
 * Login presenter for a two-channel view. Each request turns its parameter map into a JSON request
 * body, shows loading, posts through NetWorks, and on success hands the parsed model to the view
 * and then hides loading. The verification code goes to showDataInfo and the login result to
 * showTwoDataInfo, and the channel number passed to CallBackObserver (Tools.INT_ONE or
 * Tools.INT_TWO) matches that choice. The view is told about this presenter from inside the
 * constructor, so it must already be able to accept setPresenter at that point.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.module.LoginModule;
import com.fentavo.basemodule.module.VerificationCodeModule;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class LoginPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    /**
     * Registers itself on the view as soon as it is built, so the view can call back into this
     * presenter.
     */
    public LoginPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Publishing this from the constructor lets the view call loadData or sendCode as soon as
        // construction returns.
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
    }

    /**
     * 登录，结果走第二个数据通道
     */
    @Override
    public void loadData(Map<String, Object> params) {
        // The map's entries become the JSON names and values sent as the body.
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        // Shown before the request is made; the success callback below pairs it with
        // dismissLoading().
        view.showLoading();
        NetWorks.postLogin(requestBody, new CallBackObserver<LoginModule>(view, Tools.INT_TWO) {
            @Override
            public void onSuccess(LoginModule loginModule) {
                view.showTwoDataInfo(loginModule);
                view.dismissLoading();
            }
        });
    }

    /**
     * 获取验证码，结果走第一个数据通道
     */
    public void sendCode(Map<String, Object> params) {
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
        NetWorks.postCode(requestBody, new CallBackObserver<VerificationCodeModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(VerificationCodeModule codeModule) {
                view.showDataInfo(codeModule);
                view.dismissLoading();
            }
        });
    }
}
