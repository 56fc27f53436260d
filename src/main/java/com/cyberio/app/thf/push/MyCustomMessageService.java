/*
 * Umeng push service that parses each incoming message and either builds its own system
 * notification or only logs it. onMessage reads the JSON in the "body" extra, wraps it as a
 * UMessage and dispatches on display_type; any exception while doing so is caught and printed. The
 * built notification gets a click PendingIntent that opens MyCustomNotificationClickActivity with
 * the raw message and a dismiss PendingIntent from Umeng's handler. Its display is then reported
 * through UTrack.
 */
package com.cyberio.app.thf.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.cyberio.app.thf.R;
import com.umeng.message.UTrack;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengMessageService;
import com.umeng.message.common.UPushNotificationChannel;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

public class MyCustomMessageService extends UmengMessageService {

    private static final String TAG = "PushHelper";

    @Override
    public void onMessage(Context context, Intent msgIntent) {
        Log.i(TAG, "onMessage");
        String msg = null;
        try {
            msg = msgIntent.getStringExtra("body");
            JSONObject jsonObject = new JSONObject(msg);
            UMessage message = new UMessage(jsonObject);
            // A display_type other than "notification" or "custom", including null, matches
            // neither branch, so nothing is shown.
            if ("notification".equals(message.display_type)) {
                //Notification (系统消息通知)
                handleNotificationMessage(message);
            } else if ("custom".equals(message.display_type)) {
                handleCustomMessage(message);
            }
        } catch (Exception e) {
            //处理异常
            e.printStackTrace();
        }
    }

    /**
     * 自定义消息 (只记录日志)
     */
    private void handleCustomMessage(UMessage message) {
        Log.i(TAG, "handleCustomMessage: " + message.getRaw().toString());
    }

    /**
     * 系统消息通知 (自行构建通知并设置自定义的点击事件)
     */
    private void handleNotificationMessage(UMessage message) {
        Context context = this;
        Notification.Builder builder = null;
        Notification notification = null;
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        // Android 8.0 and above need a channel id on the builder, taken here from Umeng's default
        // channel; older versions use the constructor without a channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
                .O) { //如果是Android 8.0（API level 26）及以上版本
            NotificationChannel notificationChannel = UPushNotificationChannel
                    .getDefaultMode(context);
            builder = new Notification.Builder(context, notificationChannel.getId());
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(message.title)
                .setContentText(message.text)
                .setTicker(message.ticker)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.drawable.ic_logo_small) //设置通知小图标
                .setAutoCancel(true);

        notification = builder.getNotification();
        PendingIntent clickPendingIntent = getClickPendingIntent(context, message);
        notification.deleteIntent = getDismissPendingIntent(context, message);
        notification.contentIntent = clickPendingIntent;
        // The id is derived from the time since boot, so successive messages usually get different
        // ids and appear as separate notifications instead of replacing one another.
        notificationManager.notify((int) SystemClock.elapsedRealtime(), notification);
        UTrack.getInstance().trackMsgShow(message, notification);
    }

    /**
     * 获取点击事件的PendingIntent
     * 需要自定义点击事件的Activity
     */
    public PendingIntent getClickPendingIntent(Context context, UMessage message) {
        //将完整UMessage消息对象封装到点击事件
        Intent intent = new Intent(context, MyCustomNotificationClickActivity.class);
        intent.setPackage(context.getPackageName());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        //将UMessage的原始数据放入intent
        intent.putExtra("body", message.getRaw().toString());

        /** 使用PendingIntent,这样的好处就是可以在不启动应用的情况下去执行我们的Intent*/
        int flags = PendingIntent.FLAG_CANCEL_CURRENT;
        // FLAG_IMMUTABLE is only defined from API 23, so older versions keep FLAG_CANCEL_CURRENT
        // alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;

        }
        // The request code comes from the current time, so each notification usually gets its own
        // PendingIntent carrying its own message body rather than sharing one; FLAG_CANCEL_CURRENT
        // cancels any existing one that does match.
        return PendingIntent
                .getActivity(context, (int) System.currentTimeMillis(), intent, flags);
    }


    /**
     * 获取关闭事件的PendingIntent
     */
    public PendingIntent getDismissPendingIntent(Context context, UMessage message) {
        UmengMessageHandler handler = new UmengMessageHandler();
        return handler.getDismissPendingIntent(context, message);
    }

}
