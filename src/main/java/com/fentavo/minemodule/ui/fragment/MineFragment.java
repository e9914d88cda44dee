/*
 * Builds the "mine" tab: a profile header filled from UserSP, a three-column grid of extra items,
 * and clickable rows that open login, push, feedback, collection or a share dialog. Logged-in
 * state is decided throughout by whether UserSP.getToken() is non-empty. Logout goes through the
 * presenter, and showDataInfo handles a BaseModule result by clearing the stored token and mobile
 * and redrawing the header. onResume redraws the header each time the tab returns, so a login made
 * in another screen shows up.
 */
package com.fentavo.minemodule.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.basemodule.module.BaseModule;
import com.fentavo.basemodule.network.ParameterMap;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.MinePresenter;
import com.fentavo.basemodule.tools.GlideImageLoader;
import com.fentavo.basemodule.ui.base.BaseFragment;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.ui.view.dialog.DialogShare;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.basemodule.utils.sp.SPUtils;
import com.fentavo.basemodule.utils.sp.UserSP;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;
import com.fentavo.minemodule.ui.activity.BeingPushActivity;
import com.fentavo.minemodule.ui.activity.CollectionActivity;
import com.fentavo.minemodule.ui.activity.FeedbackActivity;
import com.fentavo.minemodule.ui.activity.LoginActivity;
import com.fentavo.minemodule.ui.adapter.MineMoreAdapter;
import com.fentavo.minemodule.utils.MineMoreBean;

import java.util.ArrayList;
import java.util.List;

public class MineFragment extends BaseFragment implements DialogShare.onTermsOnClick, DataContract.View<BaseModule> {
    @BindView(R2.id.img_user_head)
    ImageView img_user_head;
    @BindView(R2.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R2.id.ll_message)
    LinearLayout ll_message;
    @BindView(R2.id.tv_exit)
    TextView tv_exit;
    @BindView(R2.id.tv_phone_num)
    TextView tv_phone_num;
    @BindView(R2.id.rvMore)
    RecyclerView rvMore;

    private MineMoreAdapter mineMoreAdapter;
    private DialogShare dialogShare;
    private DialogLoading dialogLoading;

    @Override
    protected int getViewID() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        ll_message.setVisibility(View.GONE);
        List<MineMoreBean> mineMoreBeanList = new ArrayList<>();
        // Three grid items, all with the same image address.
        for (int i = 0; i < 3; i++) {
            MineMoreBean mineMoreBean = new MineMoreBean();
            mineMoreBean.setMoreImg("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec" +
                    "=1586843064996&di=425685ce67f729d3c1848af1d63cbd0e&imgtype=0&src=http%3A%2F" +
                    "%2Fa0.att.hudong.com%2F56%2F12%2F01300000164151121576126282411.jpg");
            mineMoreBeanList.add(mineMoreBean);
        }

        mineMoreAdapter = new MineMoreAdapter(R.layout.item_view_more, mineMoreBeanList);
        rvMore.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvMore.setAdapter(mineMoreAdapter);
        // A placeholder dialog; each share tap below builds a new one.
        dialogShare = new DialogShare(getActivity(), this, null);
    }

    @Override
    protected void setListener() {
        dialogLoading = new DialogLoading(getActivity());
        // The result is not kept; the presenter field used for logout is filled only through
        // setPresenter.
        new MinePresenter(this, getActivity());

        tv_phone_num.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(tv_phone_num.getText().toString());

                ToastUtils.showToastDefault(getContext(), "商务合作号已复制到剪切板，快去粘贴吧~");
                // Returning false leaves the long click unconsumed, so the view may still run its
                // other handlers.
                return false;
            }
        });
    }


    @OnClick({R2.id.rl_user_info, R2.id.tv_exit, R2.id.rl_share_friends, R2.id.rl_push_message, R2.id.rv_feedback,
            R2.id.rl_collection})
    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.rl_user_info) {
            // Tapping the user area does something only when logged out, and then it opens login.
            if (UserSP.getToken().equals("")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }

        } else if (id == R.id.tv_exit) {
            // Sends the exit request for the stored user id; the presenter must have been set
            // through setPresenter first.
            presenter.start(ParameterMap.getExitLogin(UserSP.getUserId()));
        } else if (id == R.id.rl_share_friends) {
            // A fresh dialog, built with an empty string in place of the null used in initView.
            dialogShare = new DialogShare(getActivity(), this, "");
            dialogShare.show();
        } else if (id == R.id.rl_push_message) {
            startActivity(new Intent(getActivity(), BeingPushActivity.class));
        } else if (id == R.id.rv_feedback) {//反馈信息
            startActivity(new Intent(getActivity(), FeedbackActivity.class));
        } else if (id == R.id.rl_collection) {
            if (!UserSP.getToken().equals("")) {
                startActivity(new Intent(getActivity(), CollectionActivity.class));
                // With both animations set to 0, the collection screen appears without a
                // transition.
                getActivity().overridePendingTransition(0, 0);
            } else {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        setUserInfo();
    }

    /**
     * 展示用户信息
     */
    private void setUserInfo() {
        // With a token, the photo and mobile are shown only when non-empty; otherwise those views
        // keep what they last showed.
        if (!UserSP.getToken().equals("")) {
            if (!UserSP.getPhoto().equals("")) {
                Glide.with(getActivity()).load(UserSP.getPhoto())
                        .apply(GlideImageLoader.circularOptions())
                        .error(R.mipmap.icon_touxiang)
                        .into(img_user_head);
            }

            if (!UserSP.getUserMobile().equals("")) {
                // Keeps the first three characters and everything from index 7 on: "01234567890"
                // becomes "012****7890". A mobile shorter than 7 characters throws
                // StringIndexOutOfBoundsException.
                String mobile = UserSP.getUserMobile().substring(0, 3) + "****" +
                        UserSP.getUserMobile().substring(7, UserSP.getUserMobile().length());
                tv_user_name.setText(mobile);
            }

            tv_exit.setVisibility(View.VISIBLE);
        } else {
            // Logged-out state: the default avatar, the login prompt text and no exit button.
            img_user_head.setImageResource(R.mipmap.icon_touxiang);
            tv_user_name.setText(getActivity().getResources().getString(R.string.mine_click_login));
            tv_exit.setVisibility(View.GONE);
        }
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.whiteColor)
                .navigationBarColor(R.color.whiteColor)
                .statusBarDarkFont(true, 0.2f) //修改状态栏字体深色
                .fitsSystemWindows(true)
                .keyboardEnable(true)
                .setOnKeyboardListener(this)
                .init();
    }

    @Override
    public void showLoading() {
        // dialogLoading exists only after setListener has run.
        dialogLoading.show();
    }

    @Override
    public void dismissLoading() {
        dialogLoading.dismiss();
    }

    private DataContract.Presenter presenter;

    @Override
    public void setPresenter(DataContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showDataInfo(BaseModule t) {
        // Only the success code drops the token and mobile; setUserInfo then draws the logged-out
        // header if the token now reads empty. Any other code just shows the server message.
        if (t.code == RequestCode.successCode) {
            SPUtils.remove(UserSP.TOKEN);
            SPUtils.remove(UserSP.USER_MOBILE);
            setUserInfo();
        } else {
            ToastUtils.showToastDefault(getActivity(), t.message);
        }
    }

    @Override
    public void onUseClick() {
        // Share dialog callback: loading shows while the share action runs, and onSaveSuccess
        // closes both dialogs.
        dialogLoading.show();
    }

    @Override
    public void onSaveSuccess() {
        dialogShare.dismiss();
        dialogLoading.dismiss();
    }

}
