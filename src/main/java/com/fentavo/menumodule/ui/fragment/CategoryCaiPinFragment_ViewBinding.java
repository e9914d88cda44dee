/*
 * Binds the fragment's two RecyclerView fields to the views with ids lv_menu and lv_home in the
 * given root, and clears them on unbind; a missing view, or one of another type, makes the
 * constructor throw.
 */
package com.fentavo.menumodule.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.menumodule.R;

public class CategoryCaiPinFragment_ViewBinding implements Unbinder {
  private CategoryCaiPinFragment target;

  public CategoryCaiPinFragment_ViewBinding(CategoryCaiPinFragment target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", RecyclerView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryCaiPinFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.lv_home = null;
  }
}
