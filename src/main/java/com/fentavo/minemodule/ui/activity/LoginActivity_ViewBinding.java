/*
 * Connects LoginActivity's input fields, send-code button and agreement checkbox to its layout and
 * routes five clickable views to onViewClick. The constructor finds each required id under a root
 * view and casts it to the field's type. For views that are only clicked, it just attaches a
 * listener. unbind may run only once; it clears the fields and detaches all five listeners.
 */
package com.fentavo.minemodule.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fentavo.basemodule.ui.view.CountButton;
import com.fentavo.basemodule.ui.view.ZpPhoneEditText;
import com.fentavo.minemodule.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View butSendCodeView;

  private View imgBackView;

  private View tvPrivacyView;

  private View tvServiceView;

  private View butLoginView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.et_phone_num = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'et_phone_num'", ZpPhoneEditText.class);
    target.et_sms_code = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'et_sms_code'", EditText.class);
    // The send-code button is bound both as a field, so showDataInfo can start its countdown, and
    // as a click source.
    view = Utils.findRequiredView(source, R.id.butSendCode, "field 'butSendCode' and method 'onViewClick'");
    target.butSendCode = Utils.castView(view, R.id.butSendCode, "field 'butSendCode'", CountButton.class);
    butSendCodeView = view;
    // The debouncing listener drops further clicks that come in quick succession, so a double tap
    // does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.cb_agreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cb_agreement'", CheckBox.class);
    // The back, privacy, service and login views get only listeners and no activity field. Each is
    // kept here only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewClick'");
    tvPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "method 'onViewClick'");
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.butLogin, "method 'onViewClick'");
    butLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone_num = null;
    target.et_sms_code = null;
    target.butSendCode = null;
    target.cb_agreement = null;

    // Detaching the listeners stops the views from keeping a reference to the activity once it is
    // unbound.
    butSendCodeView.setOnClickListener(null);
    butSendCodeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPrivacyView.setOnClickListener(null);
    tvPrivacyView = null;
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    butLoginView.setOnClickListener(null);
    butLoginView = null;
  }
}
