/*
 * A TextView that start() disables for sixty seconds, updating once a second with the seconds
 * left. cancel() re-enables it and restores the text saved at start.
 */
package com.cyberio.app.thf.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮：start() 后 60 秒内不可点击并显示剩余秒数，结束或 cancel() 后恢复原文字
 */
public class CountDownView extends TextView {

    private CountDownTimer timer;
    private CharSequence normalText;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Cancelling first stops any earlier countdown and restores its label, so normalText
        // captures the original text rather than a countdown string.
        cancel();
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value rounds up: 59001 ms left shows 60s, and 1000 ms shows 1s.
                setText("重新获取(" + (millisUntilFinished + 999) / 1000 + "s)");
            }

            @Override
            public void onFinish() {
                CountDownView.this.cancel();
            }
        }.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(normalText);
            setEnabled(true);
        }
    }
}
