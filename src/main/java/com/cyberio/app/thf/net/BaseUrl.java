/*
 * Base addresses read from system properties at class load, each falling back to a built-in
 * default. OkHttp builds on BASE_URL and OkUtils on MAIN_URL.
 */
package com.cyberio.app.thf.net;

/**
 * 常量参数
 */

public class BaseUrl {

    public static final String BASE_URL = System.getProperty("thf.base_url", "http://203.0.113.10:8888/");


    /**
     * 新的接口地址
     * */
    public static final String BASE_URL2 = System.getProperty("thf.base_url2", "https://www.shop-host.example/");

    /**
     * 好友圈接口
     */
    public static final String MAIN_URL = System.getProperty("thf.main_url", "https://api.shop-host.example:4455/");



}
