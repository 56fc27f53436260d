/*
 * Holds one page of order rows: paging values and a list of ListDTO rows. The outer class has a
 * setter for each of its four fields, so a caller can replace the list or the paging values after
 * the object is filled. The rows have only getters, so their fields stay at defaults unless filled
 * by reflection.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class TbOrderBean {

    private String page;
    private String total;
    private String size;
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show through
     * getList().
     */
    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    public String getPage() {
        return page;
    }

    /**
     * page, total and size go in and come out as Strings with no check. A value such as "2" stays
     * text, and any paging math must parse it.
     */
    public void setPage(String page) {
        this.page = page;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    /**
     * Each row is one order. The class is static, so a row holds no link to the page object that
     * lists it.
     */
    public static class ListDTO {

        /**
         * id is a String here but an int in the JdOrderBean row, so ids from the two kinds of rows
         * need converting before they are compared.
         */
        private String id;
        private String orderId;
        private String shopId;
        private String shopPrice;
        private String pubFree;
        /**
         * orderStatus and refund_tag are the only ints in this row and read 0 when never assigned.
         * All prices and times are Strings that the caller must parse.
         */
        private int orderStatus;
        /**
         * Ordering rows by createTime as plain text is correct only if every value uses one
         * fixed-width format.
         */
        private String createTime;
        private String paidTime;
        private String sureTime;
        private String shopName;
        private String shopImage;
        private String alipayPrice;
        private String skuName;
        private String aliId;
        private String orderType;
        private String specialId;
        private int refund_tag;

        public String getId() {
            return id;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public String getShopId() {
            return shopId;
        }

        public String getPubFree() {
            return pubFree;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getAlipayPrice() {
            return alipayPrice;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getPaidTime() {
            return paidTime;
        }

        public String getSureTime() {
            return sureTime;
        }

        public String getShopImage() {
            return shopImage;
        }

        public String getAliId() {
            return aliId;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getSpecialId() {
            return specialId;
        }

        public int getRefund_tag() {
            return refund_tag;
        }
    }
}
