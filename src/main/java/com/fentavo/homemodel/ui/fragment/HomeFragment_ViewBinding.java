/*
 * Sets ten HomeFragment view fields from the fragment's root view and sends fifteen click sources
 * to one OnViewClick handler. float_btn is the only view that is both a field and a click source;
 * the other fourteen clickable views are looked up just for their listeners and kept in private
 * fields. unbind may run once: it nulls the fields and detaches every listener through those saved
 * views. Every lookup is required, so a layout missing any of these ids makes the constructor
 * throw.
 */
package com.fentavo.homemodel.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.basemodule.ui.view.viewpager.MyHistoryViewPager;
import com.fentavo.homemodel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds the refresh layout, pager, indicator, scroll view, back-to-top button and meal pictures of HomeFragment, and sends the tile, search and back-to-top clicks to OnViewClick.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then treats any further call as an error.
   */
  private HomeFragment target;

  /**
   * Each of these fifteen fields keeps one clickable view so that unbind can remove its listener.
   * Apart from float_btn, HomeFragment holds no reference to these views.
   */
  private View flBreakFastView;

  private View llTianView;

  private View llJingpinView;

  private View llJiachangView;

  private View llXiaobaiView;

  private View flDinnerView;

  private View llYunmaView;

  private View llYangshengView;

  private View llJiankangView;

  private View llJianshenView;

  private View floatBtnView;

  private View tvSeachView;

  private View flYeXiaoView;

  private View flLunchView;

  private View flTeaView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts the view to the given class,
    // throwing IllegalStateException if the id is absent or the class does not match.
    target.smartRefershLayout = Utils.findRequiredViewAsType(source, R.id.smart_repearshLayout, "field 'smartRefershLayout'", SmartRefreshLayout.class);
    // The pager must be a MyHistoryViewPager, so that it can size itself by its pages inside
    // scrollView.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", MyHistoryViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // float_btn is found once, cast for floatBtn and kept in floatBtnView for unbind.
    view = Utils.findRequiredView(source, R.id.float_btn, "field 'floatBtn' and method 'OnViewClick'");
    target.floatBtn = Utils.castView(view, R.id.float_btn, "field 'floatBtn'", Button.class);
    floatBtnView = view;
    // DebouncingOnClickListener drops clicks that come before its posted re-enable runs on the
    // main thread. The flag is shared by all such listeners, so a double tap reaches OnViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The five meal images are bound as fields only; no listener is set on them here.
    target.ivBreakfast = Utils.findRequiredViewAsType(source, R.id.iv_breakfast, "field 'ivBreakfast'", ImageView.class);
    target.ivLunch = Utils.findRequiredViewAsType(source, R.id.iv_lunch, "field 'ivLunch'", ImageView.class);
    target.ivTea = Utils.findRequiredViewAsType(source, R.id.iv_tea, "field 'ivTea'", ImageView.class);
    target.ivDinner = Utils.findRequiredViewAsType(source, R.id.iv_dinner, "field 'ivDinner'", ImageView.class);
    target.ivYexiao = Utils.findRequiredViewAsType(source, R.id.iv_yexiao, "field 'ivYexiao'", ImageView.class);
    // From here on, each view is found only for its click. It has no HomeFragment field, so the
    // view lives only in the matching private field.
    view = Utils.findRequiredView(source, R.id.fl_breakFast, "method 'OnViewClick'");
    flBreakFastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // Each listener below passes the tapped view as p0, so OnViewClick gets the exact source.
    view = Utils.findRequiredView(source, R.id.ll_tian, "method 'OnViewClick'");
    llTianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jingpin, "method 'OnViewClick'");
    llJingpinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiachang, "method 'OnViewClick'");
    llJiachangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaobai, "method 'OnViewClick'");
    llXiaobaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // The order of registration has no effect, because each listener is independent of the others.
    view = Utils.findRequiredView(source, R.id.fl_dinner, "method 'OnViewClick'");
    flDinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yunma, "method 'OnViewClick'");
    llYunmaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yangsheng, "method 'OnViewClick'");
    llYangshengView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiankang, "method 'OnViewClick'");
    llJiankangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jianshen, "method 'OnViewClick'");
    llJianshenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    // tv_seach shares the same handler as the tiles and float_btn.
    view = Utils.findRequiredView(source, R.id.tv_seach, "method 'OnViewClick'");
    tvSeachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_yeXiao, "method 'OnViewClick'");
    flYeXiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_lunch, "method 'OnViewClick'");
    flLunchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tea, "method 'OnViewClick'");
    flTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first makes any later call fail at the check above.
    this.target = null;

    // The ten fields set in the constructor are nulled, so the fragment drops its references to
    // the old views.
    target.smartRefershLayout = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.scrollView = null;
    target.floatBtn = null;
    target.ivBreakfast = null;
    target.ivLunch = null;
    target.ivTea = null;
    target.ivDinner = null;
    target.ivYexiao = null;

    // Listeners are detached through the fifteen saved views. The order differs from binding,
    // which does no harm because each removal is independent.
    flBreakFastView.setOnClickListener(null);
    flBreakFastView = null;
    llTianView.setOnClickListener(null);
    llTianView = null;
    llJingpinView.setOnClickListener(null);
    llJingpinView = null;
    llJiachangView.setOnClickListener(null);
    llJiachangView = null;
    llXiaobaiView.setOnClickListener(null);
    llXiaobaiView = null;
    flDinnerView.setOnClickListener(null);
    flDinnerView = null;
    llYunmaView.setOnClickListener(null);
    llYunmaView = null;
    llYangshengView.setOnClickListener(null);
    llYangshengView = null;
    llJiankangView.setOnClickListener(null);
    llJiankangView = null;
    llJianshenView.setOnClickListener(null);
    llJianshenView = null;
    floatBtnView.setOnClickListener(null);
    floatBtnView = null;
    tvSeachView.setOnClickListener(null);
    tvSeachView = null;
    flYeXiaoView.setOnClickListener(null);
    flYeXiaoView = null;
    flLunchView.setOnClickListener(null);
    flLunchView = null;
    flTeaView.setOnClickListener(null);
    flTeaView = null;
  }
}
