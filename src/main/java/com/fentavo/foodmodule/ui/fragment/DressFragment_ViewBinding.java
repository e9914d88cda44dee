/*
 * Assigns DressFragment.refreshLayout from the view with id refresh_layout under a given root
 * view, and unbind() sets it back to null. unbind() works once: a second call finds target null
 * and throws IllegalStateException.
 */
package com.fentavo.foodmodule.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.foodmodule.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DressFragment_ViewBinding implements Unbinder {
  private DressFragment target;

  @UiThread
  public DressFragment_ViewBinding(DressFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the check above catch a repeated unbind.
    this.target = null;

    target.refreshLayout = null;
  }
}
