/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.baichuan.nb_trade, not served by any registry
 * here): a host stand-in that lets the app's code run. It opens the given URL with an
 * ACTION_VIEW intent and reports through the given callback; it talks to no server.
 */
package com.baichuan.nb_trade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;

import java.util.Map;

public class AlibcTrade {

    /** Result code reported to onSuccess: the page was handed to the system. */
    private static final int RESULT_OPENED = 0;

    /** The form with the nb_trade callback (BaseFragment passes a plain Context). */
    public static void openByUrl(Context context, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> exParams,
                                 AlibcTradeCallback callback) {
        view(context, url);
        callback.onSuccess(RESULT_OPENED);
    }

    /** The form with the alibcprotocol callback (OpenUtils passes an Activity). */
    public static void openByUrl(Activity activity, String url, AlibcShowParams showParams,
                                 AlibcTaokeParams taokeParams, Map<String, String> exParams,
                                 com.alibaba.alibcprotocol.callback.AlibcTradeCallback callback) {
        view(activity, url);
        callback.onSuccess(RESULT_OPENED, url);
    }

    private static void view(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
