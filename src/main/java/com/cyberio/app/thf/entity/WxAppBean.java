/*
 * Holds three strings read through getters only; nothing here assigns them, so each starts as
 * null.
 */
package com.cyberio.app.thf.entity;

public class WxAppBean {
    private String appid;
    private String page_url;
    private String userName;

    public String getAppid() {
        return appid;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getUserName() {
        return userName;
    }
}
