/*
 * Shows a launch screen that counts down three seconds and then opens MainActivity, unless the
 * user skips first. On creation it asks for runtime permissions, shows the privacy DialogAgreement
 * when the stored agreement value is not RequestCode.success, and clears cached menu categories
 * when the stored date differs from today. The countdown is held back while that dialog is open;
 * onUseClick, called from the dialog's confirm button, starts location setup, closes the dialog
 * and then starts the countdown.
 */
package com.fentavo.food.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.ui.view.countdown.CountDownTextView;
import com.fentavo.basemodule.ui.view.countdown.ICountdownListener;
import com.fentavo.basemodule.utils.AmapUtils;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.basemodule.utils.DatesUtil;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.food.MainActivity;
import com.fentavo.food.R;
import com.fentavo.food.ui.view.dialog.DialogAgreement;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

/**
 * 类描述：启动页面
 */
public class SplashActivity extends AppCompatActivity implements DialogAgreement.onTermsOnClick {
    @BindView(R.id.cdtv_open)
    CountDownTextView cdtv_open;
    @BindView(R.id.ll_shut_down)
    LinearLayout ll_shut_down;

    private DialogAgreement dialogAgreement;

    /**
     * Both dates are read when the activity object is constructed, before onCreate, and are
     * compared once in setListener.
     */
    private String nowDate = DatesUtil.getNowDate();//当前日期
    private String saveDate = MenuSP.getSaveDate();//存的日期
    RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    protected void initView() {
        // The dialog must exist before applyForPermissions, which may show it, and before the
        // isShowing check below.
        dialogAgreement = new DialogAgreement(this, this);
        rxPermissions = new RxPermissions(this);
        //设置沉浸式
        setImmersionBar();
        //请求权限
        applyForPermissions();

        // Duration in milliseconds, so the splash lasts three seconds unless it is skipped.
        cdtv_open.setDuration(3000);
        cdtv_open.showNumber(true);
        cdtv_open.setCountdownListener(new ICountdownListener() {
            @Override
            public void start() {
            }

            @Override
            public void end() {
                // Finishing after starting MainActivity keeps the splash out of the back stack, so
                // Back from the main screen does not return here.
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                SplashActivity.this.finish();
            }
        });

        // 只有没有弹出dialog才开始计时
        if (!dialogAgreement.isShowing()) {
            cdtv_open.start();
        }
    }

    /**
     * Registers no listeners; its only work is the date comparison below.
     */
    protected void setListener() {
        //当天有登录过 缓存的菜谱分类不清除
        if (!nowDate.equals(saveDate)) {
            // The stored categories survive repeated launches on the same day and are cleared on
            // the first launch of a new day.
            MenuSP.removeMenuAll();//删除缓存的菜谱分类
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 跳过 关闭
     */
    @OnClick({R.id.imgIntent, R.id.ll_shut_down})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Taps on imgIntent are bound but do nothing.
            case R.id.imgIntent:
                break;
            case R.id.ll_shut_down:
                // Skips the rest of the countdown and opens MainActivity right away.
                startActivity(new Intent(this, MainActivity.class));
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onUseClick() {
        //初始化高德定位
        new AmapUtils().initMap(this);
        dialogAgreement.dismiss();
        // 开始计时
        cdtv_open.start();
    }

    /**
     * 申请权限
     * Manifest.permission.WRITE_EXTERNAL_STORAGE
     * Manifest.permission.READ_EXTERNAL_STORAGE
     * Manifest.permission.READ_PHONE_STATE
     * Manifest.permission.CAMERA
     * Manifest.permission.INTERNET
     * Manifest.permission.ACCESS_FINE_LOCATION
     */
    private void applyForPermissions() {
        // When isMarshmallow is false, no permission request is made.
        if (AppUtils.isMarshmallow()) {
            rxPermissions.request(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.INTERNET,
                    Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                // The combined grant result is ignored; a denied permission does not stop the
                // splash or the countdown.
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                }
            });
        }
        //true已经签订过了
        if (!UserSP.getAgreement().equals(RequestCode.success)) {
            //未同意协议时弹出dialog
            dialogAgreement.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void setImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColorTransformEnable(false)
                .keyboardEnable(false)
                .navigationBarColor(R.color.color_white)
                .init();
    }


}
