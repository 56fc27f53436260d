/*
 * Read-only holder that Gson fills from the jd/union response with a long and a short URL; it
 * exposes getters only.
 */
package com.cyberio.app.thf.entity.jd;

/**
 * 京东转链实体类
 */

public class JDBean {

    private String longUrl;
    private String shortUrl;

    public String getShortUrl() {
        return shortUrl;
    }

    public String getLongUrl() {
        return longUrl;
    }
}
