/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 * dealWithNotificationMessage posts the notification that getNotification builds; tapping it
 * opens the activity the message names (after_open "go_activity") or the app's launcher activity,
 * with the message's raw JSON in the "body" extra.
 */
package com.umeng.message;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import java.util.concurrent.atomic.AtomicInteger;

public class UmengMessageHandler {

    private static final String EXTRA_BODY = "body";
    private static final String ACTION_DISMISS = "com.umeng.message.action.DISMISS";
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    public UmengMessageHandler() {
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        Notification notification = getNotification(context, msg);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(NEXT_ID.getAndIncrement(), notification);
        UTrack.getInstance().trackMsgShow(msg, notification);
    }

    /** Custom messages are the app's own business: nothing to do by default. */
    public void dealWithCustomMessage(Context context, UMessage msg) {
    }

    public Notification getNotification(Context context, UMessage msg) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, UPushNotificationChannel.getDefaultMode(context).getId());
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setContentTitle(msg.title)
                .setContentText(msg.text)
                .setTicker(msg.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setAutoCancel(true)
                .setContentIntent(getClickPendingIntent(context, msg))
                .setDeleteIntent(getDismissPendingIntent(context, msg));
        return builder.build();
    }

    /** A broadcast within the app carrying the message; nothing in the stand-in listens for it. */
    public PendingIntent getDismissPendingIntent(Context context, UMessage msg) {
        Intent intent = new Intent(ACTION_DISMISS);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_BODY, msg.getRaw().toString());
        return PendingIntent.getBroadcast(context, NEXT_ID.getAndIncrement(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent getClickPendingIntent(Context context, UMessage msg) {
        Intent intent;
        if ("go_activity".equals(msg.after_open) && !msg.activity.isEmpty()) {
            intent = new Intent();
            intent.setClassName(context, msg.activity);
        } else {
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (intent == null) {
                return null;
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_BODY, msg.getRaw().toString());
        return PendingIntent.getActivity(context, NEXT_ID.getAndIncrement(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
