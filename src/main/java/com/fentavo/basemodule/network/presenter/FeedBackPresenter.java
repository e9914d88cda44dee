/*
 * Submits a user problem report and shows the server's answer. postProble serializes the
 * FeedBackParameter with Gson and wraps the JSON in a request body. It then shows loading and
 * posts through NetWorks.postFeedBack. On success it passes the FeedBackModule to showDataInfo
 * before dismissing loading. start is empty, and loadData only calls it.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.FeedBackModule;
import com.fentavo.basemodule.module.FeedBackParameter;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.networks.CallBackObserver;
import com.fentavo.basemodule.network.networks.NetWorks;
import com.fentavo.basemodule.tools.Tools;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FeedBackPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public FeedBackPresenter(DataContract.View view, Context context) {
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
     * 问题反馈数据提交
     *
     * @param feedBackParameter
     */
    public void postProble(FeedBackParameter feedBackParameter) {
        Gson gson = new Gson();
        // With default settings, Gson writes non-null fields as JSON properties and leaves null
        // fields out of the report.
        String string = gson.toJson(feedBackParameter);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), string);
        view.showLoading();

        // Loading stays visible until this success callback runs and clears it.
        NetWorks.postFeedBack(requestBody, new CallBackObserver<FeedBackModule>(view, Tools.INT_ONE) {
            @Override
            public void onSuccess(FeedBackModule feedBackModule) {
                view.showDataInfo(feedBackModule);
                view.dismissLoading();
            }
        });
    }

}
