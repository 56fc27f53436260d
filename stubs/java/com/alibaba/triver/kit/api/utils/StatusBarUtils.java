/*
 * Stand-in for the Alibaba Triver/Ariver mini-app SDK (com.alibaba.triver, com.alibaba.ariver; not
 * served by any registry here): a host stand-in that lets the app's code run (the app's own
 * com.alibaba.triver.center.test debug screen).
 */
package com.alibaba.triver.kit.api.utils;

import android.app.Activity;
import android.view.View;

public class StatusBarUtils {

    /** dark: dark status bar icons (for a light page); otherwise light icons. */
    public static void changeStyle(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
