/*
 * Connects MineFragment's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each required view and stores it into the fragment field. For the six
 * clickable views it installs a debouncing listener that forwards to onViewClick, and it keeps
 * those six views so unbind can later detach their listeners. unbind then nulls the fragment
 * fields and the stored views, and it may run only once per binding.
 */
package com.fentavo.minemodule.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.minemodule.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * Held only so unbind can clear their click listeners.
   */
  private View tvExitView;
  private View rlUserInfoView;
  private View rlShareFriendsView;
  private View rlPushMessageView;
  private View rvFeedbackView;
  private View rlCollectionView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the description string names the field in that error.
    target.img_user_head = Utils.findRequiredViewAsType(source, R.id.img_user_head, "field 'img_user_head'", ImageView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.ll_message = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'll_message'", LinearLayout.class);
    View view;
    // tv_exit is both a bound field and a click target, so one lookup serves both and castView
    // checks its type.
    view = Utils.findRequiredView(source, R.id.tv_exit, "field 'tv_exit' and method 'onViewClick'");
    target.tv_exit = Utils.castView(view, R.id.tv_exit, "field 'tv_exit'", TextView.class);
    tvExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tv_phone_num = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tv_phone_num'", TextView.class);
    target.rvMore = Utils.findRequiredViewAsType(source, R.id.rvMore, "field 'rvMore'", RecyclerView.class);
    // These rows are click targets only and are not stored into any fragment field.
    view = Utils.findRequiredView(source, R.id.rl_user_info, "method 'onViewClick'");
    rlUserInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_share_friends, "method 'onViewClick'");
    rlShareFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_message, "method 'onViewClick'");
    rlPushMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_feedback, "method 'onViewClick'");
    rvFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_collection, "method 'onViewClick'");
    rlCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is nulled just below, so a second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user_head = null;
    target.tv_user_name = null;
    target.ll_message = null;
    target.tv_exit = null;
    target.tv_phone_num = null;
    target.rvMore = null;

    // Detaching the listeners drops the references to target that the anonymous listeners hold.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    rlUserInfoView.setOnClickListener(null);
    rlUserInfoView = null;
    rlShareFriendsView.setOnClickListener(null);
    rlShareFriendsView = null;
    rlPushMessageView.setOnClickListener(null);
    rlPushMessageView = null;
    rvFeedbackView.setOnClickListener(null);
    rvFeedbackView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;
  }
}
