/*
 * Shows a terms dialog from the dialog_terms layout, pinned to the top of the screen at full
 * display width and half display height. Tapping imgLeft calls the onTermsOnClick listener; the
 * dialog does not dismiss itself, leaving that to the listener.
 */
package com.fentavo.food.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.fentavo.food.R;

/**
 * 类描述：协议弹窗
 */
public class DialogAgreement extends Dialog {

    private Context mContext;
    private int height;
    private int width;
    private onTermsOnClick onTermsOnClick;

    public DialogAgreement(Context context, onTermsOnClick onTermsOnClick) {
        super(context, R.style.dialog3);
        this.mContext = context;
        this.onTermsOnClick = onTermsOnClick;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_terms);
        setCanceledOnTouchOutside(false);
        initView();

        WindowManager WM = (WindowManager)
                mContext.getSystemService(Context.WINDOW_SERVICE);
        // For a 1080×1920 display this gives width 1080 and height 960.
        width = WM.getDefaultDisplay().getWidth();
        height = WM.getDefaultDisplay().getHeight() / 2;
    }

    /*
    * 初始化视图
    * */
    private void initView() {
        findViewById(R.id.imgLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTermsOnClick != null) {
                    onTermsOnClick.onUseClick();
                }
            }
        });
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first show, so width and height are filled in before
        // they are copied into the window attributes below.
        super.show();
        final WindowManager.LayoutParams attributes = getWindow().getAttributes();//获得这个窗体的参数
        attributes.gravity = Gravity.TOP;//设置对话框置顶显示
        attributes.width = width; //设置宽度
        attributes.height = height; //设置高度
        getWindow().setAttributes(attributes);//设置生效
    }

    public interface onTermsOnClick {
        void onUseClick();
    }
}
