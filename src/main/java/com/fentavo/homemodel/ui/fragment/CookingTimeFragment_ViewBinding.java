/*
 * Connects CookingTimeFragment's two view fields to views in its inflated layout and releases them
 * again. The constructor throws if either id is missing or has the wrong type. unbind nulls the
 * fields so the fragment no longer holds the views.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CookingTimeFragment_ViewBinding implements Unbinder {
  private CookingTimeFragment target;

  @UiThread
  public CookingTimeFragment_ViewBinding(CookingTimeFragment target, View source) {
    this.target = target;

    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CookingTimeFragment target = this.target;
    // A second unbind is treated as an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefershLayout = null;
    target.rv_menu = null;
  }
}
