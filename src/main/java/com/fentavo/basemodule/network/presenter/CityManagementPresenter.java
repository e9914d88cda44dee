/*
 * Prepares JSON request bodies for city-related calls and drives the loading indicator of a
 * DataTwoContract view. start turns the params map into a JSON body. getFocusCityList serializes a
 * HomeMenuParameter with Gson, logs the JSON and builds a body from it. Both methods show the
 * loading indicator.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.fentavo.basemodule.module.HomeMenuParameter;
import com.fentavo.basemodule.network.contract.DataTwoContract;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class CityManagementPresenter implements DataTwoContract.Presenter {
    private DataTwoContract.View view;
    private Context context;

    public CityManagementPresenter(DataTwoContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // The presenter is handed to the view only after both fields are set.
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
        view.showLoading();
        JSONObject jsonObject = new JSONObject(params);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
    }

    @Override
    public void loadData(Map<String, Object> params) {
        // loadData only forwards to start.
        start(params);
    }

    /**
     * 城市列表获取
     *
     * @param homeMenuParameter
     */
    public void getFocusCityList(HomeMenuParameter homeMenuParameter) {
        view.showLoading();
        Gson gson = new Gson();
        String string = gson.toJson(homeMenuParameter);
        // The serialized parameter goes to the error-level log under the tag "json-constellation",
        // so it appears in logcat on every call.
        Log.e("json-constellation", string);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), string.toString());
        view.showLoading();
    }

}
