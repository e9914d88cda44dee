/*
 * Looks up the activity's views under a root view. Two of them go into its fields, and img_back is
 * kept so that its listener can be removed on unbind, which may run only once.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.minemodule.R;

/**
 * Binds the title and city list of CityManagementActivity, and sends img_back clicks to onViewClick.
 */
public class CityManagementActivity_ViewBinding implements Unbinder {
  private CityManagementActivity target;

  private View imgBackView;

  @UiThread
  public CityManagementActivity_ViewBinding(CityManagementActivity target) {
    // With no root given, the window's decor view is searched, which contains the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityManagementActivity_ViewBinding(final CityManagementActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    // The description names the target method in the error thrown if img_back is missing.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    // DebouncingOnClickListener drops a repeat click delivered before the previous one has been
    // handled, so a double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.rv_city = null;

    // Removing the listener drops the anonymous class's reference to target.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
