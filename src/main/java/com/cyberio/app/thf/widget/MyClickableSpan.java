/*
 * A ClickableSpan whose click does nothing and whose text is drawn without the underline; other
 * paint settings stay unchanged.
 */
package com.cyberio.app.thf.widget;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 可点击文字：不画下划线，颜色由同一段文字上的 ForegroundColorSpan 决定
 */
public class MyClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View widget) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
