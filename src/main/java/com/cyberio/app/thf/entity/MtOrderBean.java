/*
 * Holds a read-only order record: a String id, pay and refund times and amounts, and an int status
 * with a separate status name. Every field is private with only a getter, and there is no setter
 * or constructor. Values can therefore arrive only through reflection-based population. Otherwise
 * Strings stay null and status stays 0.
 */
package com.cyberio.app.thf.entity;

public class MtOrderBean {

    private String order_id;
    private String pay_time;
    private String commission;
    private String payprice;
    private String hyxGoodName;
    /**
     * The numeric status and status_name are independent fields. Nothing here derives one from the
     * other.
     */
    private int status;
    private String status_name;

    private String refund_time;
    private String refundprice;
    private String refundprofit;

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public String getPayprice() {
        return payprice;
    }

    public String getCommission() {
        return commission;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getRefundprice() {
        return refundprice;
    }

    public String getRefundprofit() {
        return refundprofit;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getOrder_id() {
        return order_id;
    }
}
