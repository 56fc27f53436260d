/*
 * Holds one goods listing as mutable fields with a getter/setter pair for each, and no logic,
 * validation or defensive copies. Prices, commissions, comment figures and URLs are all kept as
 * strings, so any arithmetic or sorting on them needs parsing first; only commissionShare and
 * hyxOrder30Days are ints. The banner pictures are typed as a bare Object and coupons as a List of
 * Object, so readers must cast or inspect elements before using them.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class TikTokGoodsBean {
    /**
     * The only field without an inline label; it is free text, and this class places no limit on
     * its values.
     */
    private String hyxGoodType;
    private String hyxGoodId;             // 商品索引id
    private String hyxGoodName;           // 商品名称
    private String hyxBrandCode;          // 品牌id
    private String hyxBrandName;          // 品牌名称
    private String materialUrl;     // 商品图文链接
    /**
     * Held as text, so comparing it with lowestPrice or lowestCouponPrice as strings orders by
     * characters; for example "10.5" sorts before "9.9". Parse to a number before comparing.
     */
    private String price;           // 商品现价
    private String lowestPrice;     // 商品最低价
    private String lowestCouponPrice;// 券后最低价
    /**
     * Typed as Object so any shape can be stored; getHyxBannerPicList returns it uncast, leaving
     * callers to check its runtime type, or null, before use.
     */
    private Object hyxBannerPicList;//轮播图
    /**
     * An int, unlike the string commission fields beside it, so it reads as 0 rather than null
     * when never set.
     */
    private int commissionShare;    //佣金比例
    private String commission;      //商品佣金
    /**
     * commission and hyx_commission are separate fields with separate accessors; setting one never
     * changes the other.
     */
    private String hyx_commission;      //商品佣金
    private String coupon_discount;         //优惠券折扣价格
    /**
     * setCouponList stores the caller's list reference as is, so later changes to that list show
     * through getCouponList.
     */
    private List<Object> couponList;         //优惠券信息
    private String owner;           // 平台
    private String hyxThumbPic;           // 缩略图
    private String hyxMainPic;            // 主图
    private String comments;        // 评论数量
    private String goodCommentsShare;     // 好评比率
    private String hyxShopName;           // 店铺名
    /**
     * An int counter; a listing that never had it set reports 0, which cannot be told apart from a
     * real zero.
     */
    private int hyxOrder30Days;       // 30天内成交量

    public String getHyxGoodType() {
        return hyxGoodType;
    }

    public void setHyxGoodType(String hyxGoodType) {
        this.hyxGoodType = hyxGoodType;
    }

    public String getHyxGoodId() {
        return hyxGoodId;
    }

    public void setHyxGoodId(String hyxGoodId) {
        this.hyxGoodId = hyxGoodId;
    }

    public String getHyxGoodName() {
        return hyxGoodName;
    }

    public void setHyxGoodName(String hyxGoodName) {
        this.hyxGoodName = hyxGoodName;
    }

    public String getHyxBrandCode() {
        return hyxBrandCode;
    }

    public void setHyxBrandCode(String hyxBrandCode) {
        this.hyxBrandCode = hyxBrandCode;
    }

    public String getHyxBrandName() {
        return hyxBrandName;
    }

    public void setHyxBrandName(String hyxBrandName) {
        this.hyxBrandName = hyxBrandName;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLowestPrice() {
        return lowestPrice;
    }

    public void setLowestPrice(String lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public String getLowestCouponPrice() {
        return lowestCouponPrice;
    }

    public void setLowestCouponPrice(String lowestCouponPrice) {
        this.lowestCouponPrice = lowestCouponPrice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public String getHyx_commission() {
        return hyx_commission;
    }

    public void setHyx_commission(String hyx_commission) {
        this.hyx_commission = hyx_commission;
    }

    public int getCommissionShare() {
        return commissionShare;
    }

    public void setCommissionShare(int commissionShare) {
        this.commissionShare = commissionShare;
    }

    public List<Object> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<Object> couponList) {
        this.couponList = couponList;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(String coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public void setGoodCommentsShare(String goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    public void setHyxMainPic(String hyxMainPic) {
        this.hyxMainPic = hyxMainPic;
    }

    public String getHyxThumbPic() {
        return hyxThumbPic;
    }

    public void setHyxThumbPic(String hyxThumbPic) {
        this.hyxThumbPic = hyxThumbPic;
    }

    public Object getHyxBannerPicList() {
        return hyxBannerPicList;
    }

    public void setHyxBannerPicList(Object hyxBannerPicList) {
        this.hyxBannerPicList = hyxBannerPicList;
    }

    public int getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public void setHyxOrder30Days(int hyxOrder30Days) {
        this.hyxOrder30Days = hyxOrder30Days;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public void setHyxShopName(String hyxShopName) {
        this.hyxShopName = hyxShopName;
    }
}
