/*
 * Read-only order record: identifiers, product and shop names, a status code and label, timestamps
 * and money amounts, exposed only through getters.
 */
package com.cyberio.app.thf.entity;

/**
 * 订单数据实体
 */

public class BaseOrderBean {

    /**
     * 订单ID
     */
    private String hyxOrderId;

    /**
     * 主图url
     */
    private String hyxMainPic;

    /**
     * 是否有退款(是:1 否:0)
     */
    private String hyxRefundTag;

    /**
     * 商品ID
     */
    private String hyxGoodId;

    /**
     * 商品名称
     */
    private String hyxGoodName;

    /**
     * 店铺名称
     */
    private String hyxShopName;

    /**
     * 订单状态（-1 订单无效 0.订单未付款 1.订单已付款 2.订单已结算 3.订单已失效 4.订单确认收货）
     */
    private int hyxOrderStatus;

    /**
     * 状态名
     */
    private String hyxOrderStatusName;

    /**
     * 付款时间
     */
    private String hyxPaidTime;

    /**
     * 确认收货时间
     */
    private String hyxSureTime;
    /**
     * 阿里妈妈特殊类型id
     */
    private String hyxAlispecialId;


    /**
     *  返利方式（1大额、2京享值打折-重要、3折后返利-重要）
     */
    private String hyxOrderType;

    /**
     * 付款金额
     */
    private String hyxPayPrice;

    /**
     * 预估付款
     */
    private String hyxPubFree;

    public String getHyxOrderType() {
        return hyxOrderType;
    }

    public String getHyxOrderId() {
        return hyxOrderId;
    }

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    /**
     * The refund tag is a String holding 1 or 0, so compare it with equals, not ==.
     */
    public String getHyxRefundTag() {
        return hyxRefundTag;
    }

    public String getHyxGoodId() {
        return hyxGoodId;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    /**
     * Defaults to 0 when absent, which in the status list above is the unpaid state, so a missing
     * status cannot be told apart from a real unpaid order.
     */
    public int getHyxOrderStatus() {
        return hyxOrderStatus;
    }

    public String getHyxOrderStatusName() {
        return hyxOrderStatusName;
    }

    /**
     * Times and amounts are Strings, so sorting or summing needs parsing; as text, "10.00" sorts
     * before "9.90".
     */
    public String getHyxPaidTime() {
        return hyxPaidTime;
    }

    public String getHyxSureTime() {
        return hyxSureTime;
    }

    public String getHyxAlispecialId() {
        return hyxAlispecialId;
    }

    public String getHyxPayPrice() {
        return hyxPayPrice;
    }

    public String getHyxPubFree() {
        return hyxPubFree;
    }
}
