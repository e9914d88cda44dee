/*
 * Prepares a JSON request from home-screen parameters. postWeather serializes a HomeMenuParameter
 * with Gson into a UTF-8 JSON request body and shows the view's loading indicator. start is empty,
 * and loadData only calls it.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.HomeMenuParameter;
import com.fentavo.basemodule.network.contract.DataContract;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomePresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public HomePresenter(DataContract.View view, Context context) {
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

    public void postWeather(HomeMenuParameter homeMenuParameter) {
        Gson gson = new Gson();
        // Gson's default settings skip null fields, so unset parameters are absent from the JSON
        // text.
        String string = gson.toJson(homeMenuParameter);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), string);
        view.showLoading();
    }

}
