/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 * Registration talks to no server: the device token is a random id made once and kept in
 * SharedPreferences, as is the enabled state; every call reports success.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;

import java.util.UUID;

public class PushAgent {

    private static final String TAG = "PushAgent";
    private static final String PREFS = "umeng_push_stand_in";
    private static final String KEY_DEVICE_TOKEN = "device_token";
    private static final String KEY_ENABLED = "enabled";

    private static String appKey;
    private static String messageSecret;
    private static PushAgent instance;

    private final SharedPreferences prefs;
    private int displayNotificationNumber;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static void setup(Context context, String key, String secret) {
        appKey = key;
        messageSecret = secret;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        String deviceToken;
        synchronized (this) {
            deviceToken = prefs.getString(KEY_DEVICE_TOKEN, null);
            if (deviceToken == null) {
                deviceToken = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString(KEY_DEVICE_TOKEN, deviceToken).apply();
            }
        }
        callback.onSuccess(deviceToken);
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void enable(UPushSettingCallback callback) {
        prefs.edit().putBoolean(KEY_ENABLED, true).apply();
        callback.onSuccess();
    }

    public void disable(UPushSettingCallback callback) {
        prefs.edit().putBoolean(KEY_ENABLED, false).apply();
        callback.onSuccess();
    }

    /** The SDK counts app starts on its server; the stand-in writes a log line. */
    public void onAppStart() {
        Log.i(TAG, "onAppStart");
    }
}
