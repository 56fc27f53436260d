/*
 * Stand-in for the Taobao TopAuth extension (com.randy.alibcextend, not served by any registry
 * here): a host stand-in that lets the app's code run.
 */
package com.randy.alibcextend.auth;

public interface AuthCallback {

    void onSuccess(String accessToken, String expireTime);

    void onError(String code, String msg);
}
