/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 */
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public class UPushNotificationChannel {

    private static final String DEFAULT_CHANNEL_ID = "upush_default";
    private static final String DEFAULT_CHANNEL_NAME = "推送通知";

    /** Creates the default channel if it is not there yet and returns it. */
    public static NotificationChannel getDefaultMode(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(DEFAULT_CHANNEL_ID);
        if (channel == null) {
            channel = new NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }
        return channel;
    }
}
