package com.cyberio.app.thf.net.err;

/**
 * 服务器返回的错误用状态码封装
 */
public interface ApiErrorCode {
    /**
     * The int codes are compared with HTTP status codes. The strings are compared with
     * ApiException error codes.
     */
    int HTTP_401 = 401; //需要登录
    int HTTP_201 = 201; //登录失效
    String HTTP_401_STRING = "401"; //需要登录
    String HTTP_201_STRING = "201"; //登录失效
    String HTTP_200300_STRING = "200300"; //登录已失效，请重新登录
}
