/*
 * Phone-number and SMS-code login screen. Tapping "send code" checks for an 11-character phone
 * number and asks LoginPresenter for a code. Tapping login also checks for a 4-character code and
 * a ticked agreement box before sending the credentials. The presenter replies through two
 * callbacks: showDataInfo for the code request, which starts the button countdown, and
 * showTwoDataInfo for the login, which stores the token and user data, closes the screen and posts
 * LoginSuccessEvent. The two agreement links open WebViewActivity with their page address and a
 * visible title.
 */
package com.fentavo.minemodule.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.eventbus.LoginSuccessEvent;
import com.fentavo.basemodule.module.LoginModule;
import com.fentavo.basemodule.module.VerificationCodeModule;
import com.fentavo.basemodule.network.ParameterMap;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.WebViewInterface;
import com.fentavo.basemodule.network.contract.DataTwoContract;
import com.fentavo.basemodule.network.presenter.LoginPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.base.WebViewActivity;
import com.fentavo.basemodule.ui.view.CountButton;
import com.fentavo.basemodule.ui.view.ZpPhoneEditText;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;

import org.greenrobot.eventbus.EventBus;

/**
 * This route path lets ARouter open the screen by path.
 */
@Route(path = "/mine/loginTo")
public class LoginActivity extends BaseActivity implements DataTwoContract.View<VerificationCodeModule, LoginModule> {


    @BindView(R2.id.et_phone_num)
    ZpPhoneEditText et_phone_num;
    @BindView(R2.id.et_sms_code)
    EditText et_sms_code;
    @BindView(R2.id.butSendCode)
    CountButton butSendCode;
    @BindView(R2.id.cb_agreement)
    CheckBox cb_agreement;
    /**
     * setPresenter only stores this reference; every request in this class goes through
     * loginPresenter instead.
     */
    private DataTwoContract.Presenter presenter;
    private DialogLoading dialogLoading;

    private String strPhone;
    private String smsCode;

    private LoginPresenter loginPresenter;

    @Override
    protected int getViewID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // The 13-character input limit is wider than the 11 characters checked on tap, because
        // spaces are removed from the text before that check. The dialog and presenter are made
        // here because later clicks and callbacks use them.
        et_phone_num.setFilters(AppUtils.setPhoneLength(13));
        dialogLoading = new DialogLoading(this);
        loginPresenter = new LoginPresenter(this, this);
    }

    @OnClick({R2.id.img_back, R2.id.butSendCode, R2.id.tv_service, R2.id.tv_privacy, R2.id.butLogin})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_privacy) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("lodingUrl", WebViewInterface.privacyAgreement);
            intent.putExtra("isShowTitle",true);
            startActivity(intent);
        }  else if (id == R.id.tv_service) {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("lodingUrl", WebViewInterface.serviceAgreement);
            intent.putExtra("isShowTitle",true);
            startActivity(intent);
        }  else if (id == R.id.butSendCode) {
            // A valid phone here means exactly 11 characters once spaces are removed; this method
            // makes no digit check.
            strPhone = et_phone_num.getPhoneText().replace(" ", "");
            if (TextUtils.isEmpty(strPhone) || strPhone.length() != 11) {
                ToastUtils.showToastDefault(this, "请输入手机号");
                return;
            }
            // The button countdown starts only after the server confirms, in showDataInfo, not on
            // the tap itself.
            loginPresenter.sendCode(ParameterMap.getCode(strPhone));

        } else if (id == R.id.butLogin) {
            strPhone = et_phone_num.getPhoneText().replace(" ", "");
            smsCode = et_sms_code.getText().toString();
            if (TextUtils.isEmpty(strPhone) || strPhone.length() != 11) {
                ToastUtils.showToastDefault(this, "请输入手机号");
                return;
            }
            // The code must be exactly 4 characters. The agreement box is checked last, so phone
            // and code messages take priority.
            if (TextUtils.isEmpty(smsCode) || smsCode.length() != 4) {
                ToastUtils.showToastDefault(this, "请输入四位数的验证码");
                return;
            }
            if (!cb_agreement.isChecked()) {
                ToastUtils.showToastDefault(this, "请阅读并同意《用户协议》和《隐私政策》");
                return;
            }
            loginPresenter.loadData(ParameterMap.getLogin(strPhone, smsCode));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The bar styling is applied again on every resume: transparent bars, light status icons,
        // content drawn behind the bars, and the window panned rather than resized when the
        // keyboard opens.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.whiteColor)
                .statusBarColor(R.color.color_transparent)
                .statusBarDarkFont(false, 0.2f)
                .statusBarAlpha(0.0f)
                .navigationBarAlpha(0.0f)
                .fitsSystemWindows(false)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    @Override
    protected void setListener() {

    }

    @Override
    public void setPresenter(DataTwoContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    @Override
    public void showDataInfo(VerificationCodeModule model) {
        if (model.getCode() == RequestCode.successCode) {
            butSendCode.start();
            ToastUtils.showToastDefault(this, "验证码发送成功");
        }
    }

    @Override
    public void showTwoDataInfo(LoginModule model) {
        // A null result does nothing. The token is saved even when the reply carries no user
        // object, in which case the stored id and mobile are left as they were.
        if (model != null) {
            UserSP.setToken(model.getToken());
            if (model.getUser() != null) {
                UserSP.setUserId(model.getUser().getId());
                UserSP.setUserMobile(model.getUser().getPhone());
            }
            // The screen finishes before the event is posted, and both happen after the token and
            // user id are stored, so subscribers of LoginSuccessEvent can read them.
            finish();
            EventBus.getDefault().post(new LoginSuccessEvent());
        }
    }
}
