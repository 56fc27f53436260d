/*
 * Holds three URL strings with getters only; this class never assigns them, so each starts as
 * null.
 */
package com.cyberio.app.thf.entity;

public class UrlBean {
    private String long_url;
    private String short_url;
    private String app_url;

    public String getLong_url() {
        return long_url;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getApp_url() {
        return app_url;
    }
}
