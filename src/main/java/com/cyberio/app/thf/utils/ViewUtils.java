/*
 * Fixed at class load: true only when Build.BRAND is exactly "OPPO", case-sensitive.
 */
package com.cyberio.app.thf.utils;

import android.os.Build;

public class ViewUtils {
    public static final boolean isGone = "OPPO".equals(Build.BRAND);
}
