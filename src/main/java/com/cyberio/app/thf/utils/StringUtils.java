/*
 * Replaces null or empty strings with an empty string, or with the placeholder "- -" for display
 * lines.
 */
package com.cyberio.app.thf.utils;

import android.text.TextUtils;

public class StringUtils {
    public static String null2Length0(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }
    public static String null2Length0_line(String s) {
        return TextUtils.isEmpty(s) ? "- -" : s;
    }
}
