/*
 * Sets MenuListActivity's title, indicator and pager fields from a root view and makes tv_back
 * clicks call OnViewClick. unbind may run once: it nulls those fields and removes the listener.
 * tv_back is looked up only for its click, so its view is kept privately in tvBackView.
 */
package com.fentavo.homemodel.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the title, indicator and pager of MenuListActivity, and sends tv_back clicks to OnViewClick.
 */
public class MenuListActivity_ViewBinding implements Unbinder {
  private MenuListActivity target;

  private View tvBackView;

  @UiThread
  public MenuListActivity_ViewBinding(MenuListActivity target) {
    // The window's decor view is the search root for the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuListActivity_ViewBinding(final MenuListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required and throws IllegalStateException, naming the quoted field, when the
    // id is missing or the view is of the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'OnViewClick'");
    tvBackView = view;
    // Clicks that come before the shared debounce flag is re-enabled on the main thread are
    // dropped.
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
    MenuListActivity target = this.target;
    // A second unbind throws, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
