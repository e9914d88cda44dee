/*
 * TextView that counts down: start() notifies the listener, ticks once a second, shows the
 * remaining whole seconds when showNumber is on, and calls end() when time runs out. Set the
 * duration before start(), because it is handed to the timer only there, whereas showNumber is
 * read on every tick and the listener at finish. Detaching from the window cancels the timer, so
 * end() is not reached for a closed page.
 */
package com.fentavo.basemodule.ui.view.countdown;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时文字：时间到后回调end()
 */
public class CountDownTextView extends TextView {
    private CountDownTimer timer;
    private long duration;
    private boolean showNumber;
    private ICountdownListener countdownListener;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Milliseconds; zero or less makes start() reach end() right away.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void showNumber(boolean showNumber) {
        this.showNumber = showNumber;
    }

    public void setCountdownListener(ICountdownListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    public void start() {
        if (countdownListener != null) {
            countdownListener.start();
        }
        timer = new CountDownTimer(duration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (showNumber) {
                    // Rounds up, e.g. 2500 ms left shows 3.
                    setText(String.valueOf((millisUntilFinished + 999) / 1000));
                }
            }

            @Override
            public void onFinish() {
                if (countdownListener != null) {
                    countdownListener.end();
                }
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
