/*
 * Stand-in for the Pangle (CSJ) ad SDK (com.bytedance.sdk.openadsdk, not served by any registry
 * here): a host stand-in that lets the app's code run.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    TTAdManager() {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** The stand-in reads nothing from the device, so there is no permission to ask for. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
