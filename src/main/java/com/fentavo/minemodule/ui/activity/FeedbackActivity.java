/*
 * Runs a feedback form where the user picks a problem category from a drop-down, writes details
 * against a 300-character counter, optionally gives a phone number, and posts the result through
 * FeedBackPresenter. Clicks on the back arrow, the category label and the submit button all reach
 * onViewClick, which tells them apart by view id. The presenter answers through showLoading,
 * dismissLoading and showDataInfo. The inner SetPopuwindow writes the picked category into the
 * label and stores its index in select. It reads that index again to mark the current choice each
 * time the popup opens.
 */
package com.fentavo.minemodule.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fentavo.basemodule.enums.TextEnums;
import com.fentavo.basemodule.module.FeedBackModule;
import com.fentavo.basemodule.module.FeedBackParameter;
import com.fentavo.basemodule.network.RequestCode;
import com.fentavo.basemodule.network.contract.DataContract;
import com.fentavo.basemodule.network.presenter.FeedBackPresenter;
import com.fentavo.basemodule.ui.base.BaseActivity;
import com.fentavo.basemodule.ui.view.dialog.DialogLoading;
import com.fentavo.basemodule.utils.AppUtils;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.minemodule.R;
import com.fentavo.minemodule.R2;
import com.fentavo.minemodule.ui.adapter.ListProbleAdapter;

public class FeedbackActivity extends BaseActivity implements DataContract.View<FeedBackModule> {
    @BindView(R2.id.img_back)
    ImageView           img_back;
    @BindView(R2.id.tv_select_proble)
    TextView            tv_select_proble;
    @BindView(R2.id.et_problem_details)
    EditText            et_problem_details;
    @BindView(R2.id.tv_remaining)
    TextView            tv_remaining;
    @BindView(R2.id.et_phone_num)
    EditText            et_phone_num;
    @BindView(R2.id.tv_title)
    TextView            tv_title;
    SetPopuwindow       popuwindow;
    private FeedBackPresenter   feedBackPresenter ;
    private DataContract.Presenter presenter      ;
    private DialogLoading          dialogLoading          ;
    /**
     * Index of the last category picked in the popup, or -1 until a pick is made. The item click
     * listener writes it and showPopuwindow reads it.
     */
    private int select = -1;

    @Override
    protected int getViewID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        tv_title.setText(getResources().getString(R.string.mine_select_proble));
    }

    @Override
    protected void setListener() {
        // The popup, presenter and loading dialog are created here, so every click and presenter
        // callback depends on setListener having run first.
        popuwindow       = new SetPopuwindow(this);
        feedBackPresenter = new FeedBackPresenter(this, this);
        dialogLoading    = new DialogLoading(this);
        et_problem_details.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows 300 minus the current length and is recomputed after every
                // edit, e.g. 12 characters typed gives "288/300".
                int remaining = 300 - s.toString().length();
                tv_remaining.setText(remaining + "/300");
            }
        });
    }

    @OnClick({R2.id.img_back, R2.id.tv_select_proble, R2.id.butSubmit})
    public void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.img_back) {
            finish();
        } else if (id == R.id.tv_select_proble) {
            popuwindow.showPopuwindow(tv_select_proble);
        } else if (id == R.id.butSubmit) {
            String problem      = tv_select_proble.getText().toString();
            String problemDetail = et_problem_details.getText().toString();
            String phone        = et_phone_num.getText().toString();

            // No category counts as chosen while the label still equals the mine_select_proble
            // string, the same text initView puts in the title.
            if (problem.equals(getResources().getString(R.string.mine_select_proble))) {
                ToastUtils.showToastDefault(this, getResources().getString(R.string.mine_select_proble));
                return;
            }
            // Only exactly empty details are rejected; text made only of spaces passes this check.
            if (problemDetail.equals("")) {
                ToastUtils.showToastDefault(this, getResources().getString(R.string.mine_proble_details));
                return;
            }
            FeedBackParameter parameter = new FeedBackParameter();
            parameter.setProblem(problem);
            parameter.setDetail(problemDetail);
            // The phone is optional: when blank it is never set on the parameter, otherwise its
            // spaces are stripped first.
            if (!phone.equals("")) {
                parameter.setPhoneNum(phone.replace(" ", ""));
            }
            feedBackPresenter.postProble(parameter);
        }
    }

    @Override
    public void showLoading() { dialogLoading.show(); }

    @Override
    public void dismissLoading() { dialogLoading.dismiss(); }

    @Override
    public void setPresenter(DataContract.Presenter presenter) { this.presenter = presenter; }

    @Override
    public void showDataInfo(FeedBackModule module) {
        // On the success code the screen confirms and closes. Any other code shows the server's
        // message and leaves the form filled for another try.
        if (module.code == RequestCode.successCode) {
            ToastUtils.showToastDefault(this, "您的意见反馈我们已收到，我们会认真处理。");
            finish();
        } else {
            ToastUtils.showToastDefault(this, module.message);
        }
    }

    /**
     * Drop-down list of problem categories shown under the selector label. It writes the chosen
     * text back into that label and records the index in select.
     */
    public class SetPopuwindow extends PopupWindow {
        public  View mView;
        int viewWidth = 0;
        ListProbleAdapter probleAdapter = null;

        public SetPopuwindow(Activity context) {
            LayoutInflater inflate = (LayoutInflater) context.getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE);
            mView = inflate.inflate(R.layout.view_list_select_proble, null);
            int w = context.getWindowManager().getDefaultDisplay().getWidth(); //得到屏幕的宽度px
            this.setContentView(mView);
            // The popup is a quarter of the display width plus 50 px wide, e.g. a 1080 px display
            // gives 320 px.
            this.setWidth(w / 4 + 50);
            this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            this.setFocusable(true);
            this.setOutsideTouchable(true);
            this.update();
            setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            RecyclerView rv_proble = mView.findViewById(R.id.rv_proble);
            probleAdapter = new ListProbleAdapter(R.layout.item_view_list_select_proble, TextEnums.problesList());
            rv_proble.setLayoutManager(new LinearLayoutManager(context));
            rv_proble.setAdapter(probleAdapter);
            probleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The label text is looked up in TextEnums.probles by the clicked position.
                    // That array must keep the same order as TextEnums.problesList(), which backs
                    // the adapter.
                    tv_select_proble.setText(TextEnums.probles[position]);
                    select = position;
                    dismiss();
                }
            });
            // viewWidth, a third of AppUtils.getWidth plus 20, is the leftward shift used when
            // showing, e.g. 1080 gives 380.
            viewWidth = AppUtils.getWidth(context) / 3 + 20;
        }

        /**
         * Toggles the popup: a tap while it is shown closes it. The x offset shifts it left by
         * viewWidth minus the anchor's width, e.g. viewWidth 380 and an anchor 200 px wide give
         * -180. The y offset of -10 lifts it slightly over the anchor. The adapter then gets
         * select so the last pick is marked (-1 before any pick).
         */
        public void showPopuwindow(View view) {
            if (!isShowing()) {
                showAsDropDown(view, -viewWidth + view.getWidth(), -10);
                if (probleAdapter != null) {
                    probleAdapter.setPositipn(select);
                }
            } else {
                dismiss();
            }
        }
    }
}
