/*
 * Template activity: onCreate sets the layout from getViewID(), binds ButterKnife views, then
 * calls initView() and then setListener(), so both hooks can use the bound views.
 */
package com.fentavo.basemodule.ui.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getViewID());
        unbinder = ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings once the activity is destroyed.
        unbinder.unbind();
    }

    protected abstract int getViewID();

    protected abstract void initView();

    protected abstract void setListener();
}
