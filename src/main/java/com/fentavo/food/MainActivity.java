/*
 * Hosts the main screen as bottom tabs built from MainTab, each showing its own fragment class in
 * the realtabcontent container. On setup it also records today's date through MenuSP, and its
 * listener step creates a MainPresenter for this view and marks the agreement as accepted. When
 * the presenter delivers data the account flag is set, and a login success event received on the
 * main thread is passed on as a sticky refresh event. Registration with EventBus in initView is
 * paired with unregistering in onDestroy.
 */
package com.fentavo.food;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.fentavo.basemodule.encapsulationclass.TabFragmentHost;
import com.fentavo.basemodule.eventbus.LoginSuccessEvent;
import com.fentavo.basemodule.eventbus.RefreshFragmentEvent;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.MainPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.utils.DatesUtil;
import com.fentavo.basemodule.utils.sp.MenuSP;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.food.enums.MainTab;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements DataContract.View<BaseModule> {
    private TabFragmentHost frammenttabhast;
    /**
     * 当前选取页面
     */
    private int selectID = 0;

    private DataContract.Presenter presenter;

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // The layout must give the host the id android.R.id.tabhost; setup below also needs the
        // realtabcontent container from the same layout.
        frammenttabhast = findViewById(android.R.id.tabhost);
        setFrammenttabhast();
        MenuSP.setSaveDate(DatesUtil.getNowDate());
    }

    /**
     * 设置Fragment
     */
    private void setFrammenttabhast() {
        frammenttabhast.setup(this, getSupportFragmentManager(), R.id.realtabcontent);
        frammenttabhast.clearTab();
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
            // No dividers between the tab indicators.
            frammenttabhast.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }

        for (MainTab mainTab : MainTab.values()) {
            // Tabs are added in MainTab declaration order, which is what lets the index loop below
            // match child i of the tab widget to tab i.
            TabHost.TabSpec tabSpec = frammenttabhast.newTabSpec(getResources().getString(mainTab.getTag()));
            // 底部标签的图标和文字
            View indicator = View.inflate(this, R.layout.view_main_bottom, null);
            ImageView icon = indicator.findViewById(R.id.iv1);
            TextView title = indicator.findViewById(R.id.tv1);
            icon.setImageResource(mainTab.getImageId());
            title.setText(getResources().getString(mainTab.getTag()));
            tabSpec.setIndicator(indicator);
            frammenttabhast.addTab(tabSpec, mainTab.getClazz(), mainTab.getBuilde());
        }
        for (int i = 0; i < MainTab.values().length; i++) {
            final int finalI = i;
            frammenttabhast.getTabWidget().getChildAt(i)
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            frammenttabhast.setCurrentTab(finalI);
                            // selectID follows the last clicked tab; at setup it is still 0, so
                            // the first MainTab is shown first.
                            selectID = finalI;
                        }
                    });
        }
        frammenttabhast.setCurrentTab(selectID);
    }

    @Override
    protected void setListener() {
        new MainPresenter(this, this);
        if (UserSP.getAccount().equals(RequestCode.success)) {
        }
        UserSP.setAgreement(RequestCode.success);
    }

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataInfo(BaseModule data) {
        UserSP.setAccount(RequestCode.success);
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    protected int getViewID() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent messageEvent) {
        // Posting sticky keeps the last RefreshFragmentEvent in EventBus, so subscribers that
        // register later still receive it.
        EventBus.getDefault().postSticky(new RefreshFragmentEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView; without it EventBus would keep a reference to this
        // destroyed activity and keep delivering login events to it.
        EventBus.getDefault().unregister(this);
    }
}
