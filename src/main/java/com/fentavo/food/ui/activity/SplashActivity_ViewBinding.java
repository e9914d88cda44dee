/*
 * Wires SplashActivity to its layout with ButterKnife: it looks up the countdown view and the skip
 * layout by id, stores them in the activity's fields and routes clicks on ll_shut_down and
 * imgIntent to onViewClick. unbind reverses this and may be called only once.
 */
package com.fentavo.food.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.basemodule.ui.view.countdown.CountDownTextView;
import com.fentavo.food.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    private View view7f09011c;
    private View view7f0900ce;

    public SplashActivity_ViewBinding(SplashActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SplashActivity_ViewBinding(final SplashActivity target, View source) {
        this.target = target;

        View view;
        target.cdtv_open = Utils.findRequiredViewAsType(source, R.id.cdtv_open, "field 'cdtv_open'", CountDownTextView.class);
        // Required lookups throw if the id is absent, so the layout must contain every bound view.
        view = Utils.findRequiredView(source, R.id.ll_shut_down, "field 'll_shut_down' and method 'onViewClick'");
        target.ll_shut_down = Utils.castView(view, R.id.ll_shut_down, "field 'll_shut_down'", LinearLayout.class);
        view7f09011c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.imgIntent, "method 'onViewClick'");
        view7f0900ce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SplashActivity target = this.target;
        // A second unbind fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cdtv_open = null;
        target.ll_shut_down = null;

        // Removing the listeners drops their references to the activity.
        view7f09011c.setOnClickListener(null);
        view7f09011c = null;
        view7f0900ce.setOnClickListener(null);
        view7f0900ce = null;
    }
}
