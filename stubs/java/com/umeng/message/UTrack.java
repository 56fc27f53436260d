/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 * Tracking goes to no server: each call is written to the log.
 */
package com.umeng.message;

import android.app.Notification;
import android.util.Log;

import com.umeng.message.entity.UMessage;

public class UTrack {

    private static final String TAG = "UTrack";
    private static final UTrack INSTANCE = new UTrack();

    public static UTrack getInstance() {
        return INSTANCE;
    }

    public void trackMsgShow(UMessage msg, Notification notification) {
        Log.i(TAG, "show msg_id=" + msg.msg_id);
    }

    public void trackMsgClick(UMessage msg) {
        Log.i(TAG, "click msg_id=" + msg.msg_id);
    }
}
