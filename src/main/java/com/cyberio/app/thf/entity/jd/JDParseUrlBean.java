/*
 * Read-only record of a parsed item link: a sku id, an item URL and an int coupon flag. It has no
 * setters, so only reflection fills them.
 */
package com.cyberio.app.thf.entity.jd;

public class JDParseUrlBean {

    private String skuId;
    private String itemUrl;
    private int hasCoupon;

    public String getSkuId() {
        return skuId;
    }

    public String getItemUrl() {
        return itemUrl;
    }

    public int getHasCoupon() {
        return hasCoupon;
    }
}
