/*
 * Read-only search hit in which every value, counts and prices included, is a String.
 */
package com.cyberio.app.thf.entity;

/**
 * 搜索结果商品 (searchGoods)
 */
public class SearchBean {

    private String hyxGoodId;
    private String hyxGoodName;
    private String hyxGoodType;
    private String hyxThumbPic;
    private String hyxShopName;
    /**
     * The 30-day order count is a string, so sorting by it needs parsing; as text, "9" sorts after
     * "10".
     */
    private String hyxOrder30Days;
    /**
     * Prices and commission stay strings as received; no rounding or currency handling happens
     * here.
     */
    private String lowestPrice;
    private String lowestCouponPrice;
    private String comments;
    private String commission;
    /**
     * The only field named as a URL.
     */
    private String materialUrl;

    public String getHyxGoodId() {
        return hyxGoodId;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public String getHyxGoodType() {
        return hyxGoodType;
    }

    public String getHyxThumbPic() {
        return hyxThumbPic;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public String getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public String getComments() {
        return comments;
    }

    public String getCommission() {
        return commission;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }
}
