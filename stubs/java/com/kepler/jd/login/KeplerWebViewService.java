/*
 * Stand-in for the JD Kepler SDK (com.kepler.jd, not served by any registry here): a host
 * stand-in that lets the app's code run. This is the object KeplerApiManager.getWebViewService()
 * returns; it opens the given URL with an ACTION_VIEW intent and reports the status.
 */
package com.kepler.jd.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerWebViewService {

    /** Status reported once the page has been handed to the system (3 would mean "no JD app"). */
    private static final int STATUS_OPENED = 2;

    KeplerWebViewService() {
    }

    public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        action.onStatus(STATUS_OPENED, url);
    }
}
