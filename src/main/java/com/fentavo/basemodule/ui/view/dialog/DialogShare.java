/*
 * Bottom-anchored, full-width dialog with share and cancel actions. Share calls onUseClick, opens
 * the system chooser with a plain-text ACTION_SEND intent, then calls onSaveSuccess; cancel only
 * dismisses, and share leaves the dialog open.
 */
package com.fentavo.basemodule.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.fentavo.basemodule.R;

/**
 * 分享弹窗：分享文字（为空时分享应用名称）给系统分享面板
 */
public class DialogShare extends Dialog {
    private Activity activity;
    /**
     * Must be non-null, since both callbacks are invoked without a check.
     */
    private onTermsOnClick onTermsOnClick;
    private String text;

    public DialogShare(Activity activity, onTermsOnClick onTermsOnClick, String text) {
        super(activity, R.style.dialog3);
        this.activity = activity;
        this.onTermsOnClick = onTermsOnClick;
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
        findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called before the chooser opens; onSaveSuccess follows as soon as startActivity
                // returns, not when the user actually finishes sharing.
                onTermsOnClick.onUseClick();
                String shareText = TextUtils.isEmpty(text)
                        ? "推荐你使用" + activity.getString(R.string.app_name) + "，天天学做好菜" : text;
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                // The chooser makes the system show a picker every time instead of reusing a
                // default app.
                activity.startActivity(Intent.createChooser(intent, "分享到"));
                onTermsOnClick.onSaveSuccess();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface onTermsOnClick {
        void onSaveSuccess();

        void onUseClick();
    }
}
