/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 * A Service that hands each Intent it is started with to onMessage, on the calling (main) thread;
 * the message JSON travels in the "body" extra.
 */
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengMessageService extends Service {

    public abstract void onMessage(Context context, Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            onMessage(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
