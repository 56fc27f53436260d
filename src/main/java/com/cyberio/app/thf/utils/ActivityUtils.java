/*
 * Starts an activity from any Context by building an explicit Intent for the target class;
 * startMainActivity follows the same path with MainActivity fixed as the target.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.content.Intent;

import com.cyberio.app.thf.ui.MainActivity;

public class ActivityUtils {

    public static void startActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    public static void startMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }
}
