/*
 * Mutable, serializable product-detail record with a getter and setter for every top-level field,
 * plus two nested types for detail images. It extends SimpleBannerInfo so the whole object can go
 * to the banner view, and getXBannerUrl returns the full carousel picture list rather than one
 * url. Prices, coupon times, counts and commission values are all Strings, so arithmetic or
 * comparison needs parsing first.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情接口
 */
public class GoodsDetailBean extends SimpleBannerInfo implements Serializable {

    /**
     * Type codes are Strings, so compare them with equals.
     */
    private String hyxGoodType;//商品类型 10090012：淘宝 10090014：京东 10090015:拼多多
    private String hyxGoodId;//商品id
    private String hyxGoodName;//商品名称
    private String hyxMainPic;//商品主图
    /**
     * getXBannerUrl returns this same reference, so replacing it through setHyxBannerPicList
     * changes what the banner receives on the next call.
     */
    private List<String> hyxBannerPicList;//商品轮播图
    /**
     * price and originalPrice are Strings. A saving computed as "29.90" minus "19.90" giving 10.00
     * needs both parsed, and parsing throws on null or empty text.
     */
    private String price;//商品券后价
    private String materialUrl;//分享图片
    private String comments;//商品评论量
    private String hyxOrder30Days;//商品月销
    private String hyxShopName;//店铺名称
    private String owner;//团队： b：天猫、c：淘宝
    private String hyxBrandCode;//品牌编号
    private String hyxBrandName;//品牌名称
    private String commission;//预估返利
    private String commissionShare;//分享赚比例
    /**
     * Wildcard list, so elements come back as Object and need a cast.
     */
    private List<?> couponList;//优惠券列表（目前是空）
    /**
     * Defaults to 0 when absent, which matches the first listed type, so an omitted value reads as
     * that type.
     */
    private int coupon_discount;//优惠券类型（0：优惠券，1：自编码）
    /**
     * Typed Object, so reading it as the documented 0/1 switch needs an instanceof check or
     * toString before comparing.
     */
    private Object goodCommentsShare;//淘口令字段调整，0：淘口令，1：短链接
    private String hyxThumbPic;//商品缩略图
    private List<DetailPicsDTO> detailPics;//商品详情大图
    private String provcity;//地址
    private String couponInfo;//优惠券额度
    private String couponStartTime;//优惠券的开始时间
    private String couponEndTime;//优惠券的结束时间
    /**
     * Counts are Strings; showing 30 of 100 left means parsing both to ints, and a null or
     * non-numeric count throws on parse.
     */
    private String couponTotalCount;//优惠券总张数
    private String couponRemainCount;//优惠券剩余张数
    /**
     * tpwd and share_pwd, like shortUrl and share_shortUrl, are separate pairs with their own
     * setters; setting one never updates the other.
     */
    private String tpwd;//淘口令
    private String shortUrl;//短链接
    private String share_shortUrl;//推广短链接
    private String share_pwd;//分享口令
    private String originalPrice;//商品原价

    /**
     * The declared return type is Object, and it returns the whole hyxBannerPicList, which is null
     * if the list was never set.
     */
    @Override
    public Object getXBannerUrl() {
        return hyxBannerPicList;
    }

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

    public String getHyxMainPic() {
        return hyxMainPic;
    }

    public void setHyxMainPic(String hyxMainPic) {
        this.hyxMainPic = hyxMainPic;
    }

    public List<String> getHyxBannerPicList() {
        return hyxBannerPicList;
    }

    public void setHyxBannerPicList(List<String> hyxBannerPicList) {
        this.hyxBannerPicList = hyxBannerPicList;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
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

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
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

    public List<?> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<?> couponList) {
        this.couponList = couponList;
    }

    public int getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(int coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public Object getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public void setGoodCommentsShare(Object goodCommentsShare) {
        this.goodCommentsShare = goodCommentsShare;
    }

    public String getHyxThumbPic() {
        return hyxThumbPic;
    }

    public void setHyxThumbPic(String hyxThumbPic) {
        this.hyxThumbPic = hyxThumbPic;
    }

    public String getTpwd() {
        return tpwd;
    }

    public void setTpwd(String tpwd) {
        this.tpwd = tpwd;
    }

    public String getShare_pwd() {
        return share_pwd;
    }

    public void setShare_pwd(String share_pwd) {
        this.share_pwd = share_pwd;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getShare_shortUrl() {
        return share_shortUrl;
    }

    public void setShare_shortUrl(String share_shortUrl) {
        this.share_shortUrl = share_shortUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(String couponInfo) {
        this.couponInfo = couponInfo;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public void setCouponTotalCount(String couponTotalCount) {
        this.couponTotalCount = couponTotalCount;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public void setCouponRemainCount(String couponRemainCount) {
        this.couponRemainCount = couponRemainCount;
    }

    public List<DetailPicsDTO> getDetailPics() {
        return detailPics;
    }

    public void setDetailPics(List<DetailPicsDTO> detailPics) {
        this.detailPics = detailPics;
    }

    public String getProvcity() {
        return provcity;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    /**
     * Carries no fields, so it holds no hot-area data; it only gives DetailPicsDTO a typed list
     * element.
     */
    public static class HotAreaListDTO implements Serializable {
    }

    /**
     * One detail image whose height and width are Strings. Only img and hotAreaList have getters,
     * so height and width cannot be read from outside.
     */
    public static class DetailPicsDTO implements Serializable {
        private String height;
        private String img;
        private String width;
        private List<HotAreaListDTO> hotAreaList;

        public List<HotAreaListDTO> getHotAreaList() {
            return hotAreaList;
        }

        public String getImg() {
            return img;
        }
    }
}
