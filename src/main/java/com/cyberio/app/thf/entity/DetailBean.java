/*
 * Models a whole goods-list response that carries its own code/msg status instead of a shared
 * wrapper, with data nesting a list of goods. Callers walk getData().getList() to reach items, and
 * either level may be null when the response omits it, so both need checking before iteration.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * 大淘客商品列表 (GET_DETAIL)，没有 ApiResult 外壳: {code, msg, data:{list}}
 */
public class DetailBean {

    /**
     * The status code reads 0 when absent.
     */
    private int code;
    private String msg;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * monthSales 为 -1 时显示推荐主播 userName
         */
        public static class ListDTO {

            private String title;
            private String mainPic;
            /**
             * Prices stay strings, so any arithmetic or sorting on them needs parsing first.
             */
            private String actualPrice;
            private String originalPrice;
            /**
             * Stored as int, so the -1 marker is a plain comparison; an absent value reads as 0,
             * not -1.
             */
            private int monthSales;
            private String userName;
            private String shopType;
            private String itemLink;
            private String couponLink;

            public String getTitle() {
                return title;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getActualPrice() {
                return actualPrice;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public int getMonthSales() {
                return monthSales;
            }

            public String getUserName() {
                return userName;
            }

            public String getShopType() {
                return shopType;
            }

            public String getItemLink() {
                return itemLink;
            }

            public String getCouponLink() {
                return couponLink;
            }
        }
    }
}
