/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry here): a host
 * stand-in that lets the app's code run. It talks to no server.
 */
package com.kepler.jd.login;

import android.app.Application;

import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;

public class KeplerApiManager {

    private static final KeplerWebViewService WEB_VIEW_SERVICE = new KeplerWebViewService();

    /** Nothing to set up here, so it reports success; keys and OAID are not read. */
    public static void asyncInitSdk(Application application, String appKey, String appSecret, String token,
                                    IOaidCallBck oaidCallBck, AsyncInitListener listener) {
        listener.onSuccess();
    }

    public static KeplerWebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }
}
