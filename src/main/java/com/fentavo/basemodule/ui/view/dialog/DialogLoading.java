/*
 * Loading dialog in the dialog3 style that ignores touches outside it; its message can be set
 * before or after the dialog is created.
 */
package com.fentavo.basemodule.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.fentavo.basemodule.R;

/**
 * 加载中弹窗
 */
public class DialogLoading extends Dialog {
    private String loadingMsg;

    public DialogLoading(Context context) {
        super(context, R.style.dialog3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        // Applies a message that was set before onCreate, when the text view did not exist yet.
        if (loadingMsg != null) {
            setloadingMsg(loadingMsg);
        }
    }

    public void setloadingMsg(String msg) {
        loadingMsg = msg;
        TextView tvLoading = findViewById(R.id.tv_loading);
        // Null until the content view is set; in that case the message is only stored.
        if (tvLoading != null) {
            tvLoading.setText(msg);
        }
    }
}
