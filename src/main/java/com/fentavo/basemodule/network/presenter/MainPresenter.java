/*
 * Presenter for DataContract that registers itself with the view it is given; loadData passes its
 * parameters straight on to start.
 */
package com.fentavo.basemodule.network.presenter;

import android.content.Context;

import com.fentavo.basemodule.network.contract.DataContract;

import java.util.Map;

public class MainPresenter implements DataContract.Presenter {
    private DataContract.View view;
    private Context context;

    public MainPresenter(DataContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Runs after both fields are assigned, so a view that calls back into the presenter during
        // setPresenter already finds them set.
        view.setPresenter(this);
    }

    @Override
    public void start(Map<String, Object> params) {
    }

    @Override
    public void loadData(Map<String, Object> params) {
        start(params);
    }
}
