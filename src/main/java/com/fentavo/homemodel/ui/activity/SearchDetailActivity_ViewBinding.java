/*
 * Connects SearchDetailActivity's annotated fields to views found under a root view. Clicks on
 * ll_clear and imgLeft are routed to OnViewClick through DebouncingOnClickListener. The
 * constructor fills the fields and keeps each clicked view, so unbind can later null the fields
 * and detach those listeners; unbind may run only once.
 */
package com.fentavo.homemodel.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchDetailActivity_ViewBinding implements Unbinder {
    private SearchDetailActivity target;

    private View llClearClickView;
    private View imgLeftClickView;

    @UiThread
    public SearchDetailActivity_ViewBinding(SearchDetailActivity activity) {
        // Uses the window's decor view as the root, so every bound id must exist in the activity's
        // content.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public SearchDetailActivity_ViewBinding(final SearchDetailActivity target, View source) {
        this.target = target;

        View view;
        target.etSeach = Utils.findRequiredViewAsType(source, R.id.et_seach, "field 'etSeach'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        // ll_clear is looked up once, used for both the field and the click handler, and kept for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'OnViewClick'");
        target.llClear = Utils.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        llClearClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view so OnViewClick can branch on its id.
                target.OnViewClick(p0);
            }
        });
        target.rvSearchList = Utils.findRequiredViewAsType(source, R.id.rv_searchList, "field 'rvSearchList'", RecyclerView.class);
        target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_noData, "field 'llNoData'", LinearLayout.class);
        // imgLeft has no field; it is looked up only to attach the back click handler.
        view = Utils.findRequiredView(source, R.id.imgLeft, "method 'OnViewClick'");
        imgLeftClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchDetailActivity target = this.target;
        // Clearing target first makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSeach = null;
        target.ivClear = null;
        target.llClear = null;
        target.rvSearchList = null;
        target.smartRefershLayout = null;
        target.llNoData = null;

        // Detaches the listeners so they no longer reference the activity.
        llClearClickView.setOnClickListener(null);
        llClearClickView = null;
        imgLeftClickView.setOnClickListener(null);
        imgLeftClickView = null;
    }
}
