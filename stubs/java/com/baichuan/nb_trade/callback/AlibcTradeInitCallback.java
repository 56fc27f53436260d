/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.baichuan.nb_trade, not served by any registry
 * here): a host stand-in that lets the app's code run.
 */
package com.baichuan.nb_trade.callback;

public interface AlibcTradeInitCallback {

    void onSuccess();

    void onFailure(int code, String msg);
}
