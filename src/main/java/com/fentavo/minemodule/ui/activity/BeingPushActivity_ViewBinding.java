/*
 * Connects BeingPushActivity to its layout. The constructor looks up each annotated view by id and
 * casts it into the activity's field. For the seven clickable views it also installs a debouncing
 * listener that forwards the tap to onViewClick. Each of those seven views is kept in its own
 * field so that unbind can detach its listener. unbind clears the target first, so a second call
 * throws IllegalStateException; it then nulls the eight view fields on the activity and removes
 * the seven listeners.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.minemodule.R;

public class BeingPushActivity_ViewBinding implements Unbinder {
  private BeingPushActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can clear it; tv_title has
   * no click handler and no such field.
   */
  private View imgBackClickView;

  private View cityNameClickView;

  private View cbMorningClickView;

  private View tvMorningTimeClickView;

  private View cbEveningClickView;

  private View tvEveningTimeClickView;

  private View cbSnowRainClickView;

  @UiThread
  public BeingPushActivity_ViewBinding(BeingPushActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeingPushActivity_ViewBinding(final BeingPushActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming this field and method, when the id is
    // missing, so a layout without img_back fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClick'");
    // castView throws if the view found under this id is not an ImageView, and the message names
    // the field.
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackClickView = view;
    // DebouncingOnClickListener drops a tap that comes before a reset it posts to the main thread
    // has run, so a double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_title has no click handler, so it is found and cast in one step and is not kept for
    // unbind.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tv_city_name' and method 'onViewClick'");
    target.tv_city_name = Utils.castView(view, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    cityNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_morning, "field 'cb_morning' and method 'onViewClick'");
    // Because this is a CheckBox, Android flips its checked state before the listener below runs,
    // which is why onViewClick reads the new state.
    target.cb_morning = Utils.castView(view, R.id.cb_morning, "field 'cb_morning'", CheckBox.class);
    cbMorningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_morning_time, "field 'tv_morning_time' and method 'onViewClick'");
    target.tv_morning_time = Utils.castView(view, R.id.tv_morning_time, "field 'tv_morning_time'", TextView.class);
    tvMorningTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_evening, "field 'cb_evening' and method 'onViewClick'");
    target.cb_evening = Utils.castView(view, R.id.cb_evening, "field 'cb_evening'", CheckBox.class);
    cbEveningClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evening_time, "field 'tv_evening_time' and method 'onViewClick'");
    target.tv_evening_time = Utils.castView(view, R.id.tv_evening_time, "field 'tv_evening_time'", TextView.class);
    tvEveningTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_snow_rain, "field 'cb_snow_rain' and method 'onViewClick'");
    target.cb_snow_rain = Utils.castView(view, R.id.cb_snow_rain, "field 'cb_snow_rain'", CheckBox.class);
    cbSnowRainClickView = view;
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
    BeingPushActivity target = this.target;
    // target is nulled before anything else, so a repeated unbind throws here and does not touch
    // the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_city_name = null;
    target.cb_morning = null;
    target.tv_morning_time = null;
    target.cb_evening = null;
    target.tv_evening_time = null;
    target.cb_snow_rain = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // a reference back to it.
    imgBackClickView.setOnClickListener(null);
    imgBackClickView = null;
    cityNameClickView.setOnClickListener(null);
    cityNameClickView = null;
    cbMorningClickView.setOnClickListener(null);
    cbMorningClickView = null;
    tvMorningTimeClickView.setOnClickListener(null);
    tvMorningTimeClickView = null;
    cbEveningClickView.setOnClickListener(null);
    cbEveningClickView = null;
    tvEveningTimeClickView.setOnClickListener(null);
    tvEveningTimeClickView = null;
    cbSnowRainClickView.setOnClickListener(null);
    cbSnowRainClickView = null;
  }
}
