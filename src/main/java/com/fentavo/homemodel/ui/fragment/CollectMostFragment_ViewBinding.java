/*
 * Fills CollectMostFragment's refresh layout and recycler view fields from the root view, failing
 * if a required view is absent or of the wrong type. unbind sets both fields to null, after which
 * the fragment's code cannot count on them being set.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectMostFragment_ViewBinding implements Unbinder {
  private CollectMostFragment target;

  public CollectMostFragment_ViewBinding(CollectMostFragment target, View source) {
    this.target = target;

    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smartRefershLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
    target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CollectMostFragment target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefershLayout = null;
    target.rv_menu = null;
  }
}
