/*
 * Describes an order list row that exposes only getters. Its Strings stay null and its ints stay 0
 * unless the private fields are written through reflection. Most values are Strings; the status
 * and the pay price are ints.
 */
package com.cyberio.app.thf.entity;

public class OrderList {
    private String hyxAlispecialId;
    private String hyxOrderType;
    private String hyxGoodName;
    private String hyxShopName;
    private String hyxMainPic;
    /**
     * hyxOrderStatus is an int beside the String hyxOrderStatusName. The two are stored separately
     * with no link enforced.
     */
    private int hyxOrderStatus;
    private String hyxOrderStatusName;
    private String hyxSureTime;
    private String hyxRefundTag;
    /**
     * The pay amount is an int, while times and other descriptive values are Strings. An int holds
     * no fraction and tops out at 2147483647.
     */
    private int hyxPayPrice;
    private String hyxPaidTime;
    private String hyxPubFree;

    public String getHyxOrderType() {
        return hyxOrderType;
    }

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    public String getHyxRefundTag() {
        return hyxRefundTag;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public int getHyxOrderStatus() {
        return hyxOrderStatus;
    }

    public String getHyxOrderStatusName() {
        return hyxOrderStatusName;
    }

    public String getHyxPaidTime() {
        return hyxPaidTime;
    }

    public String getHyxSureTime() {
        return hyxSureTime;
    }

    public String getHyxAlispecialId() {
        return hyxAlispecialId;
    }

    public int getHyxPayPrice() {
        return hyxPayPrice;
    }

    public String getHyxPubFree() {
        return hyxPubFree;
    }
}
