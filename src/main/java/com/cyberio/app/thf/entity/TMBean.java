/*
 * Read-only holder for one item's coupon and commission record. It has sixteen private String
 * fields, each exposed by a getter, and no setters or constructor. Nothing in this class writes
 * the fields, so they stay null unless filled by reflection, for example by reflection-based JSON
 * parsing.
 */
package com.cyberio.app.thf.entity;

public class TMBean {
    private String couponInfo;
    private String itemId;
    /**
     * Counts are kept as text, so a caller must parse them before comparing and must allow for
     * null or a non-numeric string.
     */
    private String couponTotalCount;
    private String couponRemainCount;
    private String itemUrl;
    private String tpwd;
    private String maxCommissionRate;
    private String shortUrl;
    private String couponClickUrl;
    private String minCommissionRate;
    /**
     * Start and end times are plain strings; no format is enforced here.
     */
    private String couponEndTime;
    private String couponStartTime;
    private String longTpwd;
    private String kuaiZhanUrl;
    /**
     * Prices are strings as well, so any arithmetic needs parsing first.
     */
    private String originalPrice;
    private String actualPrice;

    public String getCouponClickUrl() {
        return couponClickUrl;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getItemId() {
        return itemId;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public String getTpwd() {
        return tpwd;
    }

    public String getMaxCommissionRate() {
        return maxCommissionRate;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getMinCommissionRate() {
        return minCommissionRate;
    }

    public String getLongTpwd() {
        return longTpwd;
    }

    public String getKuaiZhanUrl() {
        return kuaiZhanUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getActualPrice() {
        return actualPrice;
    }
}
