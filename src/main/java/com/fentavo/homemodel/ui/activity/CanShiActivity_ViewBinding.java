/*
 * Finds CanShiActivity's magicIndicator and viewPager by id in a root view, and routes clicks on
 * ll_back to OnViewClick. unbind() clears those fields and the listener. A second unbind() call
 * throws IllegalStateException because target is already null.
 */
package com.fentavo.homemodel.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CanShiActivity_ViewBinding implements Unbinder {
  private CanShiActivity target;

  private View llBackView;

  @UiThread
  public CanShiActivity_ViewBinding(CanShiActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CanShiActivity_ViewBinding(final CanShiActivity target, View source) {
    this.target = target;

    View view;
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicat, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'OnViewClick'");
    llBackView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // a fast double tap on back calls OnViewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CanShiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the released activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
