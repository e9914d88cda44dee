/*
 * Button whose start() saves the current label, disables the button and counts down 60 seconds in
 * one-second ticks, then restores the label and re-enables it. Detaching from the window cancels
 * the timer.
 */
package com.fentavo.basemodule.ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 倒计时按钮：start()后倒计时期间不可点击
 */
public class CountButton extends Button {
    private CountDownTimer timer;
    private static final int COUNT_SECONDS = 60;
    private CharSequence normalText;

    public CountButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(COUNT_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up so the label shows whole seconds, e.g. 59001 ms left gives (59001 +
                // 999) / 1000 = 60s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 页面关闭后不再计时
        if (timer != null) {
            timer.cancel();
        }
    }
}
