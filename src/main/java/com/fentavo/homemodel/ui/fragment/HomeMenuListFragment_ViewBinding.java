/*
 * Wires HomeMenuListFragment's recyclerView field to the R.id.recyclerView view under the given
 * root; unbind clears the field and may run only once.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

/**
 * Binds the recipe list of HomeMenuListFragment.
 */
public class HomeMenuListFragment_ViewBinding implements Unbinder {
  private HomeMenuListFragment target;

  @UiThread
  public HomeMenuListFragment_ViewBinding(final HomeMenuListFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a RecyclerView, so a wrong layout fails at bind
    // time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMenuListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
