/*
 * Shows the privacy agreement dialog that SplashActivity uses, centered at full display width. The
 * confirm button tv_ok passes to the onTermsOnClick listener only when cb_agreement is checked,
 * and otherwise shows a toast and returns. The dialog never dismisses itself, so the listener has
 * to. tv_privacy opens WebViewActivity on the privacy agreement page with the title bar shown, and
 * outside touches do not cancel the dialog.
 */
package com.fentavo.food.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fentavo.basemodule.network.WebViewInterface;
import com.fentavo.basemodule.ui.base.WebViewActivity;
import com.fentavo.basemodule.utils.ToastUtils;
import com.fentavo.food.R;

/**
 * 类描述：隐私协议弹窗
 */
public class DialogAgreement extends Dialog {
    private CheckBox cb_agreement;
    private TextView tvAgreementText;
    private Context mContext;
    private int width;
    /**
     * Null is allowed; a confirm tap then does nothing beyond the checkbox check.
     */
    private onTermsOnClick onTermsOnClick;

    public DialogAgreement(Context context, onTermsOnClick onTermsOnClick) {
        super(context, R.style.dialog3);
        this.mContext = context;
        this.onTermsOnClick = onTermsOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setCanceledOnTouchOutside(false);
        initView();

        WindowManager WM = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        // Only the width is captured; the height stays as the layout and the dialog3 style set it.
        width = WM.getDefaultDisplay().getWidth();
    }

    /*
    * 初始化视图
    * */
    private void initView() {
        cb_agreement = findViewById(R.id.cb_agreement);
        tvAgreementText = findViewById(R.id.tv_agreement_text);
        // FROM_HTML_MODE_COMPACT exists from API 24; older devices use the one-argument fromHtml.
        // Both branches pass the same text, whose <br> tags become line breaks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvAgreementText.setText(Html.fromHtml("\u672c\u300a\u9690\u79c1\u6761\u6b3e\u300b\u5411\u60a8\u8bf4\u660e\uff1a<br>1\u3001\u4e3a\u4e86\u66f4\u597d\u7684\u4f7f\u7528\u83dc\u8c31\u5927\u5168\u5929\u4e0b\u7f8e\u98df\uff0c\u6211\u4eec\u9700\u8981\u83b7\u53d6\u5e76\u5b58\u50a8\u4f60\u7684\u975e\u4e2a\u4eba\u4fe1\u606f\u3002<br>2\u3001\u6211\u4eec\u5df2\u7ecf\u5b9e\u65bd\u4e86\u5408\u7406\u7684\u5b89\u5168\u63aa\u65bd\uff0c\u6765\u4fdd\u969c\u6536\u96c6\u5230\u7684\u4fe1\u606f\u673a\u5bc6\u6027\u548c\u5b89\u5168\u6027\u3002<br>3\u3001\u6211\u4eec\u4f1a\u4e25\u683c\u4fdd\u5b88\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\u5e76\u4e0d\u4f1a\u5411\u7b2c\u4e09\u65b9\u5171\u4eab\u4f60\u7684\u4fe1\u606f\u3002", Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvAgreementText.setText(Html.fromHtml("\u672c\u300a\u9690\u79c1\u6761\u6b3e\u300b\u5411\u60a8\u8bf4\u660e\uff1a<br>1\u3001\u4e3a\u4e86\u66f4\u597d\u7684\u4f7f\u7528\u83dc\u8c31\u5927\u5168\u5929\u4e0b\u7f8e\u98df\uff0c\u6211\u4eec\u9700\u8981\u83b7\u53d6\u5e76\u5b58\u50a8\u4f60\u7684\u975e\u4e2a\u4eba\u4fe1\u606f\u3002<br>2\u3001\u6211\u4eec\u5df2\u7ecf\u5b9e\u65bd\u4e86\u5408\u7406\u7684\u5b89\u5168\u63aa\u65bd\uff0c\u6765\u4fdd\u969c\u6536\u96c6\u5230\u7684\u4fe1\u606f\u673a\u5bc6\u6027\u548c\u5b89\u5168\u6027\u3002<br>3\u3001\u6211\u4eec\u4f1a\u4e25\u683c\u4fdd\u5b88\u4f60\u7684\u4e2a\u4eba\u4fe1\u606f\u5e76\u4e0d\u4f1a\u5411\u7b2c\u4e09\u65b9\u5171\u4eab\u4f60\u7684\u4fe1\u606f\u3002"));
        }
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An unchecked box blocks the callback, so SplashActivity's countdown and location
                // setup wait until the user ticks it.
                if (!cb_agreement.isChecked()) {
                    ToastUtils.showToastDefault(mContext, "请阅读并同意《隐私条款》");
                    return;
                }
                if (onTermsOnClick != null) {
                    onTermsOnClick.onUseClick();
                }
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入h5界面
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The activity starts from the dialog's context. With SplashActivity as that
                // context, the page opens above the splash while the dialog stays open behind it.
                intent.putExtra("lodingUrl", WebViewInterface.privacyAgreement);
                intent.putExtra("isShowTitle", true);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void show() {
        // As in the terms dialog, super.show() must come first so onCreate has set width before it
        // is applied; otherwise the first show would use width 0.
        super.show();
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();//获得这个窗体的参数
        attributes.gravity = Gravity.CENTER;//设置对话框居中显示
        attributes.width = width; //设置宽度
        getWindow().setAttributes(attributes);//设置生效
    }

    public interface onTermsOnClick {
        void onUseClick();
    }
}
