/*
 * Binds the tab strip, pager and empty-category layout of ClassificationFragment from the given
 * root, and routes taps on the tv_reload view to onViewClick. unbind clears these fields and
 * detaches the click listener. A missing view, or a view of another type, makes the constructor
 * throw.
 */
package com.fentavo.menumodule.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.menumodule.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  /**
   * Kept so that unbind can remove the listener it sets on the reload view.
   */
  private View view7f0b01aa;

  public ClassificationFragment_ViewBinding(final ClassificationFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicat, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.llNoCategory = Utils.findRequiredViewAsType(source, R.id.ll_noCategory, "field 'llNoCategory'", LinearLayout.class);
    view7f0b01aa = Utils.findRequiredView(source, R.id.tv_reload, "method 'onViewClick'");
    // The debouncing listener ignores a repeat tap that arrives before the first one has been
    // handled, so a quick burst of taps sends a single reload.
    view7f0b01aa.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.llNoCategory = null;

    view7f0b01aa.setOnClickListener(null);
    view7f0b01aa = null;
  }
}
