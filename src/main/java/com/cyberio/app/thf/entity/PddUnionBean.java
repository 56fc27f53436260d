/*
 * Wraps a single url string that has only a getter.
 */
package com.cyberio.app.thf.entity;

/**
 * 拼多多转链 (getPddUnion)
 */
public class PddUnionBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
