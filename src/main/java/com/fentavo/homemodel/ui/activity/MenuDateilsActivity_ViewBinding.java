/*
 * Sets the recipe-detail activity's view fields from a root view and sends four clicks to
 * onViewClick, then undoes both in unbind. The constructor fills every field and keeps each
 * clickable view privately. unbind may run once: it nulls the activity's fields and detaches the
 * listeners through those saved views. Every lookup is required, so the layout must already hold
 * all the ids when the binding is built.
 */
package com.fentavo.homemodel.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.homemodel.R;

/**
 * Binds the recipe header, texts, lists and title bars of MenuDateilsActivity, and sends the back, back-to-top and collect clicks to onViewClick.
 */
public class MenuDateilsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here marks the bindings as already released.
   */
  private MenuDateilsActivity target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners.
   */
  private View imgLeftView;

  private View imgLeftGoneView;

  private View imgBackTopView;

  private View tvCollectionView;

  @UiThread
  public MenuDateilsActivity_ViewBinding(MenuDateilsActivity target) {
    // The window's decor view is the search root, so views anywhere in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuDateilsActivity_ViewBinding(final MenuDateilsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is of another class; the quoted text names the field in that message.
    target.img_menu = Utils.findRequiredViewAsType(source, R.id.img_menu, "field 'img_menu'", ImageView.class);
    target.tv_menu_name = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'tv_menu_name'", TextView.class);
    // tv_collection is both a field and a click source. It is found once, cast for the field and
    // kept in tvCollectionView.
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tv_collection' and method 'onViewClick'");
    target.tv_collection = Utils.castView(view, R.id.tv_collection, "field 'tv_collection'", TextView.class);
    tvCollectionView = view;
    // DebouncingOnClickListener drops any click that comes before its posted re-enable runs on the
    // main thread. That flag is shared by all such listeners, so a double tap calls onViewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tv_collection_browse = Utils.findRequiredViewAsType(source, R.id.tv_collection_browse, "field 'tv_collection_browse'", TextView.class);
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.rv_ingredients = Utils.findRequiredViewAsType(source, R.id.rv_ingredients, "field 'rv_ingredients'", RecyclerView.class);
    target.rv_details = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rv_details'", RecyclerView.class);
    target.rv_recommended = Utils.findRequiredViewAsType(source, R.id.rv_recommended, "field 'rv_recommended'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_back_top, "field 'img_back_top' and method 'onViewClick'");
    target.img_back_top = Utils.castView(view, R.id.img_back_top, "field 'img_back_top'", ImageView.class);
    imgBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Each listener passes the clicked view p0 on, so one handler serves all four click sources.
    view = Utils.findRequiredView(source, R.id.imgLeft, "field 'imgLeft' and method 'onViewClick'");
    target.imgLeft = Utils.castView(view, R.id.imgLeft, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLeftGone, "field 'imgLeftGone' and method 'onViewClick'");
    target.imgLeftGone = Utils.castView(view, R.id.imgLeftGone, "field 'imgLeftGone'", ImageView.class);
    imgLeftGoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // imgRight and imgRightGone are bound as fields only; no click listener is set on them here.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.imgRight, "field 'imgRight'", ImageView.class);
    target.imgRightGone = Utils.findRequiredViewAsType(source, R.id.imgRightGone, "field 'imgRightGone'", ImageView.class);
    target.rl_title_gone = Utils.findRequiredViewAsType(source, R.id.rl_title_gone, "field 'rl_title_gone'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_cooking_time = Utils.findRequiredViewAsType(source, R.id.tv_cooking_time, "field 'tv_cooking_time'", TextView.class);
    target.tv_dateils = Utils.findRequiredViewAsType(source, R.id.tv_dateils, "field 'tv_dateils'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuDateilsActivity target = this.target;
    // A second unbind throws instead of repeating the release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is cleared before anything else, so any later unbind fails at the check above.
    this.target = null;

    // Nulling the activity's fields drops its references to views of the layout it is leaving.
    target.img_menu = null;
    target.tv_menu_name = null;
    target.tv_collection = null;
    target.tv_collection_browse = null;
    target.fl_title = null;
    target.rv_ingredients = null;
    target.rv_details = null;
    target.rv_recommended = null;
    target.scrollView = null;
    target.img_back_top = null;
    target.imgLeft = null;
    target.imgLeftGone = null;
    target.imgRight = null;
    target.imgRightGone = null;
    target.rl_title_gone = null;
    target.tv_title = null;
    target.tv_cooking_time = null;
    target.tv_dateils = null;

    // The saved views are used here because the activity's matching fields were nulled above.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    imgLeftGoneView.setOnClickListener(null);
    imgLeftGoneView = null;
    imgBackTopView.setOnClickListener(null);
    imgBackTopView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
  }
}
