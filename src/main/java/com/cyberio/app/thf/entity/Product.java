/*
 * Holds one page of a goods query result. The page has a String cursor, a has_more flag and a list
 * of ListDTO entries, each carrying a good's id, name, prices, brand, commission strings, pictures
 * and shop details. Every member is a plain getter/setter pair, so the class only carries data. A
 * reader would take the list, then use cursor and has_more to decide on a further request
 * elsewhere. Unset members stay null or false, so an unfilled page looks like an empty last page
 * with a null list.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * Top-level page wrapper. It copies nothing, so the list it holds is whatever reference the setter
 * received.
 */
public class Product {
    private String cursor;
    /**
     * Defaults to false. A page built without calling setHas_more reports that there is nothing
     * more.
     */
    private boolean has_more;
    /**
     * Null until set, which is not the same as an empty list, so null-check before looping.
     */
    private List<ListDTO> list;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    /**
     * Returns the stored list itself. Appending items to it changes this Product.
     */
    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * The getter is isHas_more because the boolean property follows the JavaBean "is" prefix
     * applied to the field name has_more.
     */
    public boolean isHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    /**
     * One good in the page. It is a static nested class, so it can be created without a Product
     * and holds no reference to one. Every value except hyxSellOut and hyxBannerPicList is a
     * String, numbers and prices included.
     */
    public static class ListDTO {
        private String hyxGoodId;
        private String hyxGoodName;
        private String materialUrl;
        private String owner;
        /**
         * Prices are Strings, so ordering them as text puts "10" before "9". Convert them to
         * numbers before comparing.
         */
        private String price;
        private String comments;
        private String hyxGoodType;
        private String lowestPrice;
        private String lowestCouponPrice;
        private String hyxBrandName;
        private String hyxBrandCode;
        /**
         * commission and hyx_commission are two separate String fields. Nothing in this class
         * computes one from the other or keeps them in step.
         */
        private String commission;
        private String hyx_commission;
        private String commissionShare;
        private String goodCommentsShare;
        private String hyxThumbPic;
        private String hyxMainPic;
        /**
         * Typed as Object, so it can hold any value the filler supplies, or null. A reader must
         * check the runtime type before casting it to a list or any other form.
         */
        private Object hyxBannerPicList;
        private String hyxOrder30Days;
        private String hyxShopName;
        /**
         * A primitive boolean, so a missing value reads as false, which is indistinguishable from
         * a reported false.
         */
        private boolean hyxSellOut;
        /**
         * Kept as a String like the other measures, so it needs parsing before any numeric
         * comparison.
         */
        private String hyxDistance;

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

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getCommission() {
            return commission;
        }

        public void setCommission(String commission) {
            this.commission = commission;
        }

        public String getHyx_commission() {
            return hyx_commission;
        }

        public void setHyx_commission(String hyx_commission) {
            this.hyx_commission = hyx_commission;
        }

        public String getCommissionShare() {
            return commissionShare;
        }

        public void setCommissionShare(String commissionShare) {
            this.commissionShare = commissionShare;
        }

        public String getGoodCommentsShare() {
            return goodCommentsShare;
        }

        public void setGoodCommentsShare(String goodCommentsShare) {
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

        /**
         * Returns the untyped value as stored. Casting it without an instanceof check throws
         * ClassCastException when the runtime type differs.
         */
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
         * Named by the JavaBean boolean rule as "is" plus the property name hyxSellOut.
         */
        public boolean isHyxSellOut() {
            return hyxSellOut;
        }

        public void setHyxSellOut(boolean hyxSellOut) {
            this.hyxSellOut = hyxSellOut;
        }

        public String getHyxDistance() {
            return hyxDistance;
        }

        public void setHyxDistance(String hyxDistance) {
            this.hyxDistance = hyxDistance;
        }
    }
}
