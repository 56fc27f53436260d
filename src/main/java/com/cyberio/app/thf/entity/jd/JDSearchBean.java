/*
 * Search response holding a list of flat goods rows; unlike JDDownItemsBean, shop name, prices and
 * image URLs sit directly on each row, with images as a plain list of strings.
 */
package com.cyberio.app.thf.entity.jd;

import java.util.List;

/**
 * 京东搜索 (getJdSearch)
 */
public class JDSearchBean {

    /**
     * Null when absent, so check it before iterating.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        private String skuName;
        private String owner;
        private String shopName;
        /**
         * May be null or empty, so reading index 0 needs a size check.
         */
        private List<String> imageUrlList;
        private String price;
        private String lowestCouponPrice;
        private String inOrderCount30Days;
        private String comments;
        /**
         * Kept as received, with no conversion applied here.
         */
        private String materialUrl;
        /**
         * Coupons map only discount, and the list may be null.
         */
        private List<CouponListDTO> couponList;

        public String getSkuName() {
            return skuName;
        }

        public String getOwner() {
            return owner;
        }

        public String getShopName() {
            return shopName;
        }

        public List<String> getImageUrlList() {
            return imageUrlList;
        }

        public String getPrice() {
            return price;
        }

        public String getLowestCouponPrice() {
            return lowestCouponPrice;
        }

        public String getInOrderCount30Days() {
            return inOrderCount30Days;
        }

        public String getComments() {
            return comments;
        }

        public String getMaterialUrl() {
            return materialUrl;
        }

        public List<CouponListDTO> getCouponList() {
            return couponList;
        }

        public static class CouponListDTO {

            private String discount;

            public String getDiscount() {
                return discount;
            }
        }
    }
}
