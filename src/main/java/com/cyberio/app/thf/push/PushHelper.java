/*
 * Sets up Umeng push. preInit gives the push agent its key and message secret and pre-initializes
 * the common SDK; init initializes the SDK with the same keys, installs the message and click
 * handlers through pushSetting, and then registers the device, logging the token or the failure.
 * Every callback defers to the SDK default first and then logs the raw message under TAG.
 */
package com.cyberio.app.thf.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;

public class PushHelper {

    /**
     * Tag used for every log line this class writes.
     */
    public static final String TAG = "UMLog";

    /**
     * Uses the channel "no" and starts no registration; that happens only in init.
     */
    public static void preInit(Context context) {
        String appkey = "YOUR_UMENG_APPKEY";
        String udskey = "YOUR_UMENG_MESSAGE_SECRET";
        PushAgent.setup(context, appkey, udskey);
        UMConfigure.preInit(context, appkey, "no");
    }

    /**
     * 初始化
     * @param context
     */
    public static void init(Context context) {
        // Same key pair as in preInit; the two places must change together.
        String appkey = "YOUR_UMENG_APPKEY";
        String udskey = "YOUR_UMENG_MESSAGE_SECRET";
        /**
         * 初始化common库
         * 参数1:上下文，必须的参数，不能为空
         * 参数2:【友盟+】 AppKey
         * 参数3:【友盟+】 Channel
         * 参数4:设备类型，UMConfigure.DEVICE_TYPE_PHONE为手机、UMConfigure.DEVICE_TYPE_BOX为盒子，默认为手机
         * 参数5:Push推送业务的secret 填充Umeng Message Secret对应信息
         */
        UMConfigure.init(context, appkey, "no", UMConfigure.DEVICE_TYPE_PHONE, udskey);
        // PushAgent.getInstance returns the agent for this context, and pushSetting configures it
        // again through its own getInstance call.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // Handlers are installed before register is called, so they are in place when registration
        // starts.
        pushSetting(context);
        //注册推送服务 每次调用register都会回调该接口
        mPushAgent.register(new UPushRegisterCallback() {

            // The device token is only logged here, not stored or sent anywhere.
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回 device token
                Log.d(TAG, "deviceToken --> " + deviceToken);
            }

            // A failure is logged with the code and description the SDK returns, with no retry.
            @Override
            public void onFailure(String code, String desc) {
                Log.d(TAG, "register failure：--> code:" +code+",desc:" + desc);
            }
        });
    }

    /**
     * Configures display and callbacks on the push agent; each override calls the SDK default
     * before logging.
     */
    private static void pushSetting(Context context) {
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // Passes 0 as the number of notifications to display.
        mPushAgent.setDisplayNotificationNumber(0);
        mPushAgent.setMessageHandler(new UmengMessageHandler() {

            /**
             * 通知的回调方法（通知送达时会回调）
             */
            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                // Logging comes after super, so the notification is already handled when the raw
                // payload is written.
                super.dealWithNotificationMessage(context, msg);
                //调用super，会展示通知，不调用super，则不展示通知。
                Log.d(TAG, "notification receiver:" + msg.getRaw().toString());
            }

            /**
             * 自定义通知栏样式的回调方法
             */
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                // Returning the default keeps the SDK's standard notification style.
                return super.getNotification(context, msg);
            }

            /**
             * 自定义消息的回调方法
             */
            @Override
            public void dealWithCustomMessage(Context context, UMessage msg) {
                // Custom messages get the default handling first and are then logged.
                super.dealWithCustomMessage(context, msg);
                Log.d(TAG, "custom receiver:" + msg.getRaw().toString());
            }
        });

        /**
         * 自定义行为的回调处理
         * UmengNotificationClickHandler是在BroadcastReceiver中被调用，故
         * 如果需启动Activity，需添加Intent.FLAG_ACTIVITY_NEW_TASK
         * */
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void openActivity(Context context, UMessage msg) {
                // Each click action runs the SDK default behaviour first, then logs the raw
                // payload.
                super.openActivity(context, msg);
                Log.d(TAG, "click openActivity: " + msg.getRaw().toString());
            }

            @Override
            public void launchApp(Context context, UMessage msg) {
                // Launching the app follows the same order: default behaviour, then log.
                super.launchApp(context, msg);
                Log.d(TAG, "click launchApp: " + msg.getRaw().toString());
            }

            @Override
            public void dismissNotification(Context context, UMessage msg) {
                // Dismissing a notification is handled and logged the same way.
                super.dismissNotification(context, msg);
                Log.d(TAG, "click dismissNotification: " + msg.getRaw().toString());
            }
        });
    }


}
