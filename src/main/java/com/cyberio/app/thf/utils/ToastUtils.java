/*
 * Shows short or long toasts through the application context from Utils.getApp(), so callers need
 * no Activity or Context of their own.
 */
package com.cyberio.app.thf.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

public class ToastUtils {

    /**
     * 短时间弹出Toast
     *
     * @param text
     */
    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 长时间弹出Toast
     *
     * @param text
     */
    public static void showLong(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_LONG).show();
    }
}
