/*
 * Stand-in for the PDD Jinbao SDK (com.xunmeng.duoduojinbao, not served by any registry here): a
 * host stand-in that lets the app's code run. init keeps the Context; openPdd opens the URL with
 * an ACTION_VIEW intent. It talks to no server.
 */
package com.xunmeng.duoduojinbao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class JinbaoUtil {

    private static Context sContext;

    public interface IOnInitCallback {
        void onInitEnd(boolean success);
    }

    public static void init(Context context, IOnInitCallback callback) {
        sContext = context.getApplicationContext();
        callback.onInitEnd(true);
    }

    /** Opens url from the Context kept by init; the second argument is not read. */
    public static void openPdd(String url, String param) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sContext.startActivity(intent);
    }
}
