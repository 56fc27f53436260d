/*
 * Describes one goods item as mutable data. Almost every field has a getter and a setter, so an
 * instance can be filled by reflection or built and edited by hand. tb_id is the exception: it has
 * only a getter. Prices, commission and counts are Strings, couponList is a list of Strings, and
 * owner is typed Object, so its shape depends on whatever filled it.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class UnionBean {

    private String hyxGoodType;
    private String hyxGoodId;
    private String hyxGoodName;
    private String hyxBrandCode;
    private String hyxBrandName;
    /**
     * price, lowestPrice, lowestCouponPrice and couponPrice are separate Strings, and nothing here
     * derives one from another. A figure such as price minus couponPrice must be parsed and
     * computed by the caller, with null handling for absent values.
     */
    private String price;
    private String lowestPrice;
    private String lowestCouponPrice;
    /**
     * owner is declared Object, so its runtime type is set by whatever fills it. Callers must
     * check it with instanceof before casting, or a ClassCastException follows.
     */
    private Object owner;
    private String comments;
    /**
     * commission and commissionShare are independent Strings; setting one never updates the other.
     */
    private String commission;
    private String commissionShare;
    private String couponPrice;          //优惠价格
    private String goodCommentsShare;
    private String hyxMainPic;
    private String hyxThumbPic;
    /**
     * hyxBannerPicList is a single String, not a List like couponList. Splitting it into separate
     * pictures is left to the caller, and no separator is defined here.
     */
    private String hyxBannerPicList;
    private String hyxOrder30Days;
    private String hyxShopName;
    private String hyxUrl;
    private String materialUrl;
    private String tpwd;

    /**
     * tb_id has a getter and no setter, so code that builds a UnionBean by hand cannot set it.
     * Declaring it apart from the other fields changes nothing at run time.
     */
    private String tb_id;

    public String getTb_id() {
        return tb_id;
    }

    /**
     * setCouponList stores the caller's list, and getCouponList returns that same reference, so a
     * change made through either is seen by every holder. The field is null, not empty, until set.
     */
    private List<String> couponList;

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

    public Object getOwner() {
        return owner;
    }

    public void setOwner(Object owner) {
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

    public String getCommissionShare() {
        return commissionShare;
    }

    public void setCommissionShare(String commissionShare) {
        this.commissionShare = commissionShare;
    }

    public List<String> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<String> couponList) {
        this.couponList = couponList;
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

    public String getHyxBannerPicList() {
        return hyxBannerPicList;
    }

    public void setHyxBannerPicList(String hyxBannerPicList) {
        this.hyxBannerPicList = hyxBannerPicList;
    }

    public String getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public void setHyxOrder30Days(String hyxOrder30Days) {
        this.hyxOrder30Days = hyxOrder30Days;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public void setHyxShopName(String hyxShopName) {
        this.hyxShopName = hyxShopName;
    }

    public String getHyxUrl() {
        return hyxUrl;
    }

    public void setHyxUrl(String hyxUrl) {
        this.hyxUrl = hyxUrl;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    public String getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(String couponPrice) {
        this.couponPrice = couponPrice;
    }
}
