/*
 * Stand-in for the UMeng push SDK 6.4+ API (com.umeng.message; the served push 6.0.1 has a
 * different API and stays off the class path): a host stand-in that lets the app's code run.
 */
package com.umeng.message.api;

public interface UPushSettingCallback {

    void onSuccess();

    void onFailure(String code, String desc);
}
