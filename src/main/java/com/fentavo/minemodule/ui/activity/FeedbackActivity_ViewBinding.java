/*
 * Connects FeedbackActivity's view fields and click handling to its layout, and undoes that link
 * on unbind. The constructor looks up each required id under a root view, casts the view to the
 * field's type and assigns it. The back arrow, category label and submit button all forward their
 * clicks to onViewClick, which separates them by id. unbind may run only once and clears
 * everything the constructor set.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.minemodule.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  private View imgBackView;

  private View tvSelectProbleView;

  private View butSubmitView;

  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The window's decor view is the search root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'img_back' and method 'onViewClick'");
    target.img_back = Utils.castView(view, R.id.img_back, "field 'img_back'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops further clicks that arrive in quick succession, so a rapid
    // double tap does not run onViewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The title is only bound as a field and gets no click listener.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_proble, "field 'tv_select_proble' and method 'onViewClick'");
    target.tv_select_proble = Utils.castView(view, R.id.tv_select_proble, "field 'tv_select_proble'", TextView.class);
    tvSelectProbleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.et_problem_details = Utils.findRequiredViewAsType(source, R.id.et_problem_details, "field 'et_problem_details'", EditText.class);
    target.tv_remaining = Utils.findRequiredViewAsType(source, R.id.tv_remaining, "field 'tv_remaining'", TextView.class);
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", EditText.class);
    // The submit button has no field in the activity. Its view is kept here only so that unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.butSubmit, "method 'onViewClick'");
    butSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_back = null;
    target.tv_title = null;
    target.tv_select_proble = null;
    target.et_problem_details = null;
    target.tv_remaining = null;
    target.et_phone_num = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvSelectProbleView.setOnClickListener(null);
    tvSelectProbleView = null;
    butSubmitView.setOnClickListener(null);
    butSubmitView = null;
  }
}
