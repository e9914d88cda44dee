/*
 * Template fragment: onCreateView inflates getViewID() without attaching it, binds ButterKnife to
 * that view, then runs initView(view) and setListener() before returning it, and onViewCreated
 * afterwards calls the overridable initImmersionBar(). Bindings are released in onDestroyView, so
 * a recreated view is bound afresh.
 */
package com.fentavo.basemodule.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.OnKeyboardListener;

public abstract class BaseFragment extends Fragment implements OnKeyboardListener {
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getViewID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        setListener();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 沉浸式状态栏，需要的页面重写
     */
    public void initImmersionBar() {
    }

    @Override
    public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
    }

    protected abstract int getViewID();

    protected abstract void initView(View view);

    protected abstract void setListener();
}
