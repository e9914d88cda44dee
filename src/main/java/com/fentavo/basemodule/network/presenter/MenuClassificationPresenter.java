/*
 * Builds a JSON request body from an optional parameter map and shows the loading indicator on a
 * DataContract view; loadData forwards to start.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.network.contract.DataContract;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class MenuClassificationPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MenuClassificationPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
        // Starting from an empty object means a null params map yields the body {}; otherwise each
        // entry becomes a property, for example an id mapped to Integer 3 gives {"id":3}.
        JSONObject jsonObject = new JSONObject();
        if (params != null) {
            jsonObject = new JSONObject(params);
        }
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        view.showLoading();
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }
}
