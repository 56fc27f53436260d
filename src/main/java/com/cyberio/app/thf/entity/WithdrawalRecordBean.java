/*
 * Read-only withdrawal record; price and both times stay strings as received, and stateName is a
 * name string rather than a numeric code.
 */
package com.cyberio.app.thf.entity;

/**
 * 提现记录 (withdrawalRecord)
 */
public class WithdrawalRecordBean {

    private String orderId;
    private String price;
    private String stateName;
    private String createTime;
    private String endTime;

    public String getOrderId() {
        return orderId;
    }

    public String getPrice() {
        return price;
    }

    public String getStateName() {
        return stateName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
