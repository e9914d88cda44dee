/*
 * Fills CanShiListFragment's RecyclerView and SmartRefreshLayout fields from the given root view
 * through ButterKnife's Utils, which throws if either view is missing or of the wrong type; unbind
 * nulls both fields and drops the target.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CanShiListFragment_ViewBinding implements Unbinder {
  private CanShiListFragment target;

  public CanShiListFragment_ViewBinding(CanShiListFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'recyclerView'", RecyclerView.class);
    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CanShiListFragment target = this.target;
    // A second unbind throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.smartRefershLayout = null;
  }
}
