/*
 * Holds one order record as mutable fields with a getter/setter pair for each, and no logic or
 * validation. The goods id, name and picture, the order type, the status label and the paid and
 * sure times are strings. The pay price and hyxPubFree are doubles, and the status is an int code.
 */
package com.cyberio.app.thf.entity;

public class TikTokOrderBean {
    private String hyxGoodId;
    private String hyxGoodName;
    private String hyxMainPic;
    /**
     * Stored as a double, so amounts are binary floating point: a value such as 0.1 is not exact,
     * and sums of several prices can show rounding residue.
     */
    private double hyxPayPrice;
    private double hyxPubFree;
    /**
     * Numeric status kept alongside hyxOrderStatusName; setting one does not update the other, so
     * callers must keep the pair consistent.
     */
    private int hyxOrderStatus;
    private String hyxOrderType;
    private String hyxOrderStatusName;
    private String hyxPaidTime;
    private String hyxSureTime;

    public String getHyxOrderType() {
        return hyxOrderType;
    }

    public void setHyxOrderType(String hyxOrderType) {
        this.hyxOrderType = hyxOrderType;
    }

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    public void setHyxMainPic(String hyxMainPic) {
        this.hyxMainPic = hyxMainPic;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public void setHyxGoodName(String hyxGoodName) {
        this.hyxGoodName = hyxGoodName;
    }

    public String getHyxGoodId() {
        return hyxGoodId;
    }

    public void setHyxGoodId(String hyxGoodId) {
        this.hyxGoodId = hyxGoodId;
    }

    public int getHyxOrderStatus() {
        return hyxOrderStatus;
    }

    public void setHyxOrderStatus(int hyxOrderStatus) {
        this.hyxOrderStatus = hyxOrderStatus;
    }

    public String getHyxOrderStatusName() {
        return hyxOrderStatusName;
    }

    public void setHyxOrderStatusName(String hyxOrderStatusName) {
        this.hyxOrderStatusName = hyxOrderStatusName;
    }

    public String getHyxPaidTime() {
        return hyxPaidTime;
    }

    public void setHyxPaidTime(String hyxPaidTime) {
        this.hyxPaidTime = hyxPaidTime;
    }

    public String getHyxSureTime() {
        return hyxSureTime;
    }

    public void setHyxSureTime(String hyxSureTime) {
        this.hyxSureTime = hyxSureTime;
    }

    public double getHyxPayPrice() {
        return hyxPayPrice;
    }

    public void setHyxPayPrice(double hyxPayPrice) {
        this.hyxPayPrice = hyxPayPrice;
    }

    public double getHyxPubFree() {
        return hyxPubFree;
    }

    public void setHyxPubFree(double hyxPubFree) {
        this.hyxPubFree = hyxPubFree;
    }
}
