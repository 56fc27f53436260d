/*
 * Holds one url string; same shape as PddUnionBean but a separate type.
 */
package com.cyberio.app.thf.entity;

/**
 * 拼多多会场链接 (getPddDdk)
 */
public class PddUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
