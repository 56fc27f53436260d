/*
 * Read-only record of one points-exchange entry: item info, cost in points or money, courier
 * details, order number and status.
 */
package com.cyberio.app.thf.entity;

/**
 * 积分兑换记录数据实体
 */

public class ExchangeRecordBean {

    /**
     * 图片
     */
    private String icon;

    /**
     * 流水号
     */
    private String code;

    /**
     * 商品名称
     */
    private String name;

    /**
     * 耗费人民币
     */
    private int price;

    /**
     * 耗费积分
     */
    private int integral;

    /**
     * 获取方式 0积分获取 1人民币获取
     */
    private int type;

    /**
     * 快递公司
     */
    private Object courier;

    /**
     * 快递单号
     */
    private Object courier_order;

    /**
     * 商品订单单号，如果人民币获取，返回订单单号
     */
    private String order_sn;

    /**
     * 订单状态:1待审核 2待兑换 3待发货 4待收货 5已驳回 6已取消 7已收货 8已拒收
     */
    private int state;

    /**
     * 订单状态名
     */
    private String state_name;

    /**
     * 收货人
     */
    private String recipient;

    /**
     * 申请时间
     */
    private String exchange_time;

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * price and integral are both ints, and which one applies depends on type, so read type first;
     * the unused one typically reads 0.
     */
    public int getPrice() {
        return price;
    }

    public int getIntegral() {
        return integral;
    }

    public int getType() {
        return type;
    }

    /**
     * Courier and courier number are typed Object, so use toString or an instanceof check before
     * using them, and expect null.
     */
    public Object getCourier() {
        return courier;
    }

    public Object getCourier_order() {
        return courier_order;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    /**
     * state defaults to 0, which is outside the listed 1 to 8 range, so 0 means the value was
     * missing rather than a real status.
     */
    public int getState() {
        return state;
    }

    public String getState_name() {
        return state_name;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getExchange_time() {
        return exchange_time;
    }
}
