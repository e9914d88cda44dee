/*
 * Wraps a view found in an activity in a new FrameLayout at the same position and with the same
 * layout params, so that an inflated loading layout can sit on top of it. The view must have a
 * ViewGroup parent. setLoadingView must be called before either show method, because both only
 * toggle the loading layout's visibility.
 */
package com.fentavo.basemodule.ui.view.status;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态布局：在指定的View上盖一层加载布局，直到showContentView
 */
public class StatusView {
    private final FrameLayout container;
    private View loadingView;

    private StatusView(FrameLayout container) {
        this.container = container;
    }

    public static StatusView init(Activity activity, int viewId) {
        View content = activity.findViewById(viewId);
        ViewGroup parent = (ViewGroup) content.getParent();
        // Index and params are read before removal so the wrapper takes the content's exact place.
        int index = parent.indexOfChild(content);
        ViewGroup.LayoutParams params = content.getLayoutParams();
        parent.removeView(content);
        FrameLayout container = new FrameLayout(activity);
        container.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, params);
        return new StatusView(container);
    }

    public void setLoadingView(int layoutId) {
        if (loadingView != null) {
            container.removeView(loadingView);
        }
        loadingView = LayoutInflater.from(container.getContext()).inflate(layoutId, container, false);
        loadingView.setVisibility(View.GONE);
        // Added after the content, so it draws above it inside the FrameLayout.
        container.addView(loadingView);
    }

    public void showLoadingView() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void showContentView() {
        loadingView.setVisibility(View.GONE);
    }
}
