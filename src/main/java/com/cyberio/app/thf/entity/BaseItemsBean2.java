/*
 * Maps one product record for Gson, so each field name must match its JSON key exactly, including
 * the snake_case coupon keys. Prices, counts and coupon values stay as text for callers to parse;
 * only vipdiscount and the coupon time fields are numeric. Two nested types hold a value pair
 * keyed by digits and a single coupon object, and every field has a plain getter and setter with
 * no checks.
 */
package com.cyberio.app.thf.entity;

import com.google.gson.annotations.SerializedName;

public class BaseItemsBean2 {

    private String hyxGoodType;
    private String hyxGoodId;
    private String hyxGoodName;
    private String hyxBrandCode;
    private String hyxBrandName;
    private String hyxMainPic;
    private String hyxThumbPic;
    /**
     * Stays null when the key is missing from the JSON.
     */
    private CpsInfoDTO cpsInfo;
    /**
     * Typed as Object, so Gson fills it with a generic form of whatever the JSON holds, such as a
     * List, Map, String, Double or Boolean; callers must cast.
     */
    private Object hyxBannerPicList;
    private String hyxOrder30Days;
    private String hyxShopName;
    /**
     * The only primitive among the top-level fields; an absent key leaves 0.0 rather than null.
     */
    private double vipdiscount;
    /**
     * Despite the plural name this is one object, so the JSON value must be an object; an array
     * here makes Gson throw.
     */
    private CouponListDTO couponList;
    /**
     * Prices are kept as text, so comparing them needs parsing first: as strings "9.9" sorts after
     * "19.90".
     */
    private String lowestCouponPrice;
    private String lowestPrice;
    private String price;
    private String materialUrl;
    /**
     * These snake_case names are the keys as sent, and their getters keep the underscores.
     */
    private String coupon_link;
    private String commission;
    private String coupon_end_time;
    private String coupon_start_time;
    private String coupon_discount;
    /**
     * Counts are text too, so "10" compared with "9" as strings comes out smaller.
     */
    private String coupon_remain_count;
    private String coupon_total_count;
    private String owner;

    /**
     * Untyped like hyxBannerPicList, so Gson fills these with generic values.
     */
    private Object comments;
    private Object goodCommentsShare;
    /**
     * Text like commission, parsed by callers when used as a number.
     */
    private String commissionShare;

    public static class CpsInfoDTO {
        @SerializedName("1")
        private String firstValue;
        @SerializedName("2")
        private String secondValue;

        public String getFirstValue() {
            return firstValue;
        }

        public void setFirstValue(String firstValue) {
            this.firstValue = firstValue;
        }

        public String getSecondValue() {
            return secondValue;
        }

        public void setSecondValue(String secondValue) {
            this.secondValue = secondValue;
        }
    }

    public String getHyxGoodType() {
        return hyxGoodType;
    }

    public void setHyxGoodType(String hyxGoodType) {
        this.hyxGoodType = hyxGoodType;
    }

    public String getHyxGoodId() {
        return hyxGoodId;
    }

    public void setHyxGoodId(String hyxGoodId) {
        this.hyxGoodId = hyxGoodId;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public void setHyxGoodName(String hyxGoodName) {
        this.hyxGoodName = hyxGoodName;
    }

    public String getHyxBrandCode() {
        return hyxBrandCode;
    }

    public void setHyxBrandCode(String hyxBrandCode) {
        this.hyxBrandCode = hyxBrandCode;
    }

    public String getHyxBrandName() {
        return hyxBrandName;
    }

    public void setHyxBrandName(String hyxBrandName) {
        this.hyxBrandName = hyxBrandName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public void setLowestCouponPrice(String lowestCouponPrice) {
        this.lowestCouponPrice = lowestCouponPrice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public Object getComments() {
        return comments;
    }

    public void setComments(Object comments) {
        this.comments = comments;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getCommissionShare() {
        return commissionShare;
    }

    public void setCommissionShare(String commissionShare) {
        this.commissionShare = commissionShare;
    }

    /**
     * Returns null when the record carries no coupon object.
     */
    public CouponListDTO getCouponList() {
        return couponList;
    }

    public void setCouponList(CouponListDTO couponList) {
        this.couponList = couponList;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public Object getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public void setGoodCommentsShare(Object goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    public void setHyxMainPic(String hyxMainPic) {
        this.hyxMainPic = hyxMainPic;
    }

    public String getHyxThumbPic() {
        return hyxThumbPic;
    }

    public void setHyxThumbPic(String hyxThumbPic) {
        this.hyxThumbPic = hyxThumbPic;
    }

    public Object getHyxBannerPicList() {
        return hyxBannerPicList;
    }

    public void setHyxBannerPicList(Object hyxBannerPicList) {
        this.hyxBannerPicList = hyxBannerPicList;
    }

    public String getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public void setHyxOrder30Days(String hyxOrder30Days) {
        this.hyxOrder30Days = hyxOrder30Days;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public void setHyxShopName(String hyxShopName) {
        this.hyxShopName = hyxShopName;
    }

    /**
     * Returns 0.0 both for an absent key and for an actual zero, which callers cannot tell apart.
     */
    public double getVipdiscount() {
        return vipdiscount;
    }

    public void setVipdiscount(double vipdiscount) {
        this.vipdiscount = vipdiscount;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public String getCoupon_link() {
        return coupon_link;
    }

    public void setCoupon_link(String coupon_link) {
        this.coupon_link = coupon_link;
    }

    /**
     * Returns null when the cpsInfo key is absent.
     */
    public CpsInfoDTO getCpsInfo() {
        return cpsInfo;
    }

    public void setCpsInfo(CpsInfoDTO cpsInfo) {
        this.cpsInfo = cpsInfo;
    }


    /**
     * Describes one coupon; its four time fields are numbers while amounts, codes and type are
     * text.
     */
    public static class CouponListDTO {

        private String couponNo;
        private String couponName;
        private String buy;
        private String fav;
        /**
         * The name is the JSON key as it stands; Gson matches it exactly, so a key spelled any
         * other way leaves this at 0.
         */
        private long activateBegStringime;
        private long activateEndTime;
        private long useBegStringime;
        private long useEndTime;
        /**
         * Amounts are text, parsed by callers before arithmetic.
         */
        private String totalAmount;
        private String activedAmount;
        private String couponType;

        public String getCouponNo() {
            return couponNo;
        }

        public void setCouponNo(String couponNo) {
            this.couponNo = couponNo;
        }

        public String getCouponName() {
            return couponName;
        }

        public void setCouponName(String couponName) {
            this.couponName = couponName;
        }

        public String getBuy() {
            return buy;
        }

        public void setBuy(String buy) {
            this.buy = buy;
        }

        public String getFav() {
            return fav;
        }

        public void setFav(String fav) {
            this.fav = fav;
        }

        public long getActivateBegStringime() {
            return activateBegStringime;
        }

        public void setActivateBegStringime(long activateBegStringime) {
            this.activateBegStringime = activateBegStringime;
        }

        public long getActivateEndTime() {
            return activateEndTime;
        }

        public void setActivateEndTime(long activateEndTime) {
            this.activateEndTime = activateEndTime;
        }

        public long getUseBegStringime() {
            return useBegStringime;
        }

        public void setUseBegStringime(long useBegStringime) {
            this.useBegStringime = useBegStringime;
        }

        public long getUseEndTime() {
            return useEndTime;
        }

        public void setUseEndTime(long useEndTime) {
            this.useEndTime = useEndTime;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }

        public String getActivedAmount() {
            return activedAmount;
        }

        public void setActivedAmount(String activedAmount) {
            this.activedAmount = activedAmount;
        }

        public String getCouponType() {
            return couponType;
        }

        public void setCouponType(String couponType) {
            this.couponType = couponType;
        }
    }

}
