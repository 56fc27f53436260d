/*
 * Stand-in for the Taobao TopAuth extension (com.randy.alibcextend, not served by any registry
 * here): a host stand-in that lets the app's code run. Authorisation succeeds at once, with no
 * dialog and no server; the access token is made from the app key, the app name and the time.
 */
package com.randy.alibcextend.auth;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class TopAuth {

    /** Lifetime of the token reported as expireTime, in seconds. */
    private static final long EXPIRE_SECONDS = 30L * 24 * 60 * 60;

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        long now = System.currentTimeMillis();
        String seed = appKey + "|" + appName + "|" + now;
        String accessToken = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        String expireTime = String.valueOf(now / 1000 + EXPIRE_SECONDS);
        callback.onSuccess(accessToken, expireTime);
    }
}
