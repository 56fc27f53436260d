/*
 * Read-only goods record: every field is private with only a getter, so values come from outside
 * the constructor. Being Serializable, it can travel as an Intent extra. If WxAppDTO were not
 * Serializable, writing an instance with wx_app set would throw NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and a changed field
 * list changes it.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品 (列表与详情共用)。作为 "serializable" 放进 Intent，所以连同 WxAppDTO 都要 Serializable。
 */
public class BaseItemsBean implements Serializable {

    /**
     * Fields are read only through the getters below; none of them is set or checked here.
     */
    private String hyxGoodId;
    private String hyxGoodName;
    private String hyxGoodType;
    private String hyxThumbPic;
    private List<String> hyxBannerPicList;
    private String hyxShopName;
    /**
     * Sales count, kept as text like the price fields.
     */
    private String hyxOrder30Days;
    /**
     * Price fields are Strings, so any arithmetic or comparison must parse them first.
     */
    private String price;
    private String originalPrice;
    private String lowestPrice;
    private String lowestCouponPrice;
    private String comments;
    /**
     * Both commission values are plain text and are not converted here.
     */
    private String commission;
    private String hyx_settle_commission;
    private String materialUrl;
    private String shortUrl;
    private String js_shortUrl;
    private String share_pwd;
    private String share_shortUrl;
    private String provcity;
    /**
     * Coupon text, amount and validity times are all kept as raw strings.
     */
    private String couponInfo;
    private String couponPrice;
    private String couponStartTime;
    private String couponEndTime;
    private WxAppDTO wx_app;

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

    public List<String> getHyxBannerPicList() {
        return hyxBannerPicList;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public String getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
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

    public String getHyx_settle_commission() {
        return hyx_settle_commission;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getJs_shortUrl() {
        return js_shortUrl;
    }

    public String getShare_pwd() {
        return share_pwd;
    }

    public String getShare_shortUrl() {
        return share_shortUrl;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public WxAppDTO getWx_app() {
        return wx_app;
    }

    /**
     * 微信小程序 (可为 null)
     */
    public static class WxAppDTO implements Serializable {

        private String userName;
        private String page_url;

        public String getUserName() {
            return userName;
        }

        public String getPage_url() {
            return page_url;
        }
    }
}
