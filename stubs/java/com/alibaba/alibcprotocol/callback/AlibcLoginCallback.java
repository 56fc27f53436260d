/*
 * Stand-in for the Alibaba Baichuan protocol SDK (com.alibaba.alibcprotocol, not served by any
 * registry here): a host stand-in that lets the app's code run.
 */
package com.alibaba.alibcprotocol.callback;

public interface AlibcLoginCallback {

    void onSuccess(String openId, String userNick);

    void onFailure(int code, String msg);
}
