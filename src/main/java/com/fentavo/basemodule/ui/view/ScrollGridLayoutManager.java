package com.fentavo.basemodule.ui.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

public class ScrollGridLayoutManager extends GridLayoutManager {

    public ScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
