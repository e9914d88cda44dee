package com.fentavo.menumodule.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fentavo.menumodule.R;

/**
 * Binds lv_menu and lv_home on the ingredient category fragment.
 */
public class CategoryShiCaiFragment_ViewBinding implements Unbinder {
  private CategoryShiCaiFragment target;

  public CategoryShiCaiFragment_ViewBinding(CategoryShiCaiFragment target, View source) {
    this.target = target;

    target.lv_menu = Utils.findRequiredViewAsType(source, R.id.lv_menu, "field 'lv_menu'", RecyclerView.class);
    target.lv_home = Utils.findRequiredViewAsType(source, R.id.lv_home, "field 'lv_home'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CategoryShiCaiFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_menu = null;
    target.lv_home = null;
  }
}
