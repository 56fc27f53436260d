/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.baichuan.nb_trade, not served by any registry
 * here): a host stand-in that lets the app's code run. It talks to no server.
 */
package com.baichuan.nb_trade.core;

import android.app.Application;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.Map;

public class AlibcTradeSDK {

    /** Nothing to set up here, so it reports success; the options map is not read. */
    public static void asyncInit(Application application, Map<String, Object> params, AlibcTradeInitCallback callback) {
        callback.onSuccess();
    }
}
