/*
 * Exposes order data through getters only: String names, icon, fees and times, plus int sfzg and
 * refund_status. No setters or constructor exist, so values come in only through reflection, and
 * unset fields keep null or 0. Fee amounts are Strings and need parsing before any arithmetic.
 */
package com.cyberio.app.thf.entity;

public class PowerOrderBean {

    private String hyxGoodIcon;
    private String hyxGoodName;
    private String hyxShopName;
    private String commission_fee;
    private String refund_fee;
    private String refund_time;
    /**
     * Stored as an int that reads 0 when absent. Nothing in this class interprets its value.
     */
    private int sfzg;

    private String settle_fee;
    private String refund_suit_time;
    /**
     * refund_status and refund_status_name are held independently, so a reader may see one filled
     * and the other null or 0.
     */
    private int refund_status;
    private String refund_status_name;

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getRefund_suit_time() {
        return refund_suit_time;
    }

    public String getSettle_fee() {
        return settle_fee;
    }

    public String getCommission_fee() {
        return commission_fee;
    }

    public String getHyxGoodIcon() {
        return hyxGoodIcon;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public int getSfzg() {
        return sfzg;
    }
}
