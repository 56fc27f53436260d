/*
 * Stand-in for the Alibaba Baichuan login SDK (com.alibaba.alibclogin, not served by any registry
 * here): a host stand-in that lets the app's code run. Sign-in succeeds at once with a fresh
 * session id; nothing talks to a server.
 */
package com.alibaba.alibclogin;

import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;

import java.util.UUID;

public class AlibcLogin {

    private static final AlibcLogin INSTANCE = new AlibcLogin();

    private String openId;
    private String userNick;

    public static AlibcLogin getInstance() {
        return INSTANCE;
    }

    /** Starts a session and reports it. */
    public void showLogin(AlibcLoginCallback callback) {
        openId = UUID.randomUUID().toString();
        userNick = "";
        callback.onSuccess(openId, userNick);
    }

    public boolean isLogin() {
        return openId != null;
    }

    /** Ends the session and reports the one that ended. */
    public void logout(AlibcLoginCallback callback) {
        String endedOpenId = openId;
        String endedNick = userNick;
        openId = null;
        userNick = null;
        callback.onSuccess(endedOpenId, endedNick);
    }
}
