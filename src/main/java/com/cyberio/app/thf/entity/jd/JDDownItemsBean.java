/*
 * Models one goods item as top-level text fields plus five nested groups: images, shop, prices,
 * coupons and commission. Reaching a value takes two or three getters, e.g.
 * getImageInfo().getImageList().get(0).getUrl(), and each step can be null or, for lists, empty.
 * Every value is a String, the 30-day order count included, so numeric use needs parsing.
 */
package com.cyberio.app.thf.entity.jd;

import java.util.List;

/**
 * 京东商品
 */
public class JDDownItemsBean {

    private String skuName;
    private String owner;
    private String comments;
    private String inOrderCount30Days;
    private ImageInfoDTO imageInfo;
    private ShopInfoDTO shopInfo;
    private PriceInfoDTO priceInfo;
    private CouponInfoDTO couponInfo;
    private CommissionInfoDTO commissionInfo;

    public String getSkuName() {
        return skuName;
    }

    public String getOwner() {
        return owner;
    }

    public String getComments() {
        return comments;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public ImageInfoDTO getImageInfo() {
        return imageInfo;
    }

    public ShopInfoDTO getShopInfo() {
        return shopInfo;
    }

    public PriceInfoDTO getPriceInfo() {
        return priceInfo;
    }

    public CouponInfoDTO getCouponInfo() {
        return couponInfo;
    }

    public CommissionInfoDTO getCommissionInfo() {
        return commissionInfo;
    }

    public static class ImageInfoDTO {

        /**
         * Image URLs sit one level deeper than in JDSearchBean, wrapped in objects instead of
         * plain strings.
         */
        private List<ImageListDTO> imageList;

        public List<ImageListDTO> getImageList() {
            return imageList;
        }

        public static class ImageListDTO {

            private String url;

            public String getUrl() {
                return url;
            }
        }
    }

    public static class ShopInfoDTO {

        private String shopName;

        public String getShopName() {
            return shopName;
        }
    }

    public static class PriceInfoDTO {

        private String price;
        /**
         * price and lowestCouponPrice both live here, so a missing priceInfo hides both at once.
         */
        private String lowestCouponPrice;

        public String getPrice() {
            return price;
        }

        public String getLowestCouponPrice() {
            return lowestCouponPrice;
        }
    }

    public static class CouponInfoDTO {

        /**
         * Each coupon maps only its discount string, and the list may be null or empty.
         */
        private List<CouponListDTO> couponList;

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

    public static class CommissionInfoDTO {

        /**
         * Commission is a single string inside its own wrapper.
         */
        private String couponCommission;

        public String getCouponCommission() {
            return couponCommission;
        }
    }
}
