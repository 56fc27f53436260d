/*
 * Holds the 401 status code both as a string and as an int.
 */
package com.cyberio.app.thf.net.baseApi;

public interface ApiErrorCode {
    /**
     * 希望用户重新登录
     */
    String HTTP_401 = "401";
    int HTTP_int_401 = 401;

}
