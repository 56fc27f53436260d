/*
 * Holds a fuller goods record, plugs into the banner library by extending SimpleBannerInfo, and is
 * marked Serializable. Only the first four fields have setters; every other field has a getter
 * alone. Nothing in this class assigns those fields, so each keeps its default (null or 0) unless
 * it is filled from outside these methods, for example by deserialization. Compared with
 * TikTokGoodsBean, the goods id is a long, comments is an int and the banner list is typed as a
 * List of String.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

import java.io.Serializable;
import java.util.List;

public class TikTokGoodsDetailBean extends SimpleBannerInfo implements Serializable {
    private String hyxGoodType;
    /**
     * A long, so ids up to 9223372036854775807 fit; the same id is a string in TikTokGoodsBean, so
     * moving a value between the two beans needs parsing or formatting.
     */
    private long hyxGoodId;             // 商品索引id
    private String hyxGoodName;           // 商品名称
    private String hyxMainPic;            // 主图
    /**
     * No setter exists for this list; getHyxBannerPicList returns the stored reference, which is
     * null unless it is populated from outside this class's methods.
     */
    private List<String> hyxBannerPicList;//轮播图
    private String price;           // 商品现价
    private String materialUrl;     // 商品图文链接
    private int hyxOrder30Days;       // 30天内成交量
    private String hyxShopName;           // 店铺名
    private String owner;           // 平台
    private String hyxBrandCode;          // 品牌id
    private String hyxBrandName;          // 品牌名称
    private int comments;        // 评论数量
    private String commission;      // 佣金
    private String hyx_commission;      //预估收益
    private String hyx_qd_commission;      //渠道用户推广收益
    private int commissionShare;    // 佣金比例
    /**
     * Wildcard element type: elements can be read as Object, but nothing except null can be added
     * through the returned list.
     */
    private List<?> couponList;         //优惠券信息
    private String coupon_discount;         //优惠券折扣价格
    private String goodCommentsShare;     // 好评比率
    private String hyxThumbPic;           // 缩略图
    private String tpwd; //淘口令
    private String share_pwd;
    private String shortUrl;
    private String js_shortUrl;
    private String share_shortUrl;

    public String getHyxGoodType() {
        return hyxGoodType;
    }

    public void setHyxGoodType(String hyxGoodType) {
        this.hyxGoodType = hyxGoodType;
    }

    public long getHyxGoodId() {
        return hyxGoodId;
    }

    public void setHyxGoodId(long hyxGoodId) {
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

    public String getPrice() {
        return price;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public int getHyxOrder30Days() {
        return hyxOrder30Days;
    }

    public String getHyxShopName() {
        return hyxShopName;
    }

    public String getOwner() {
        return owner;
    }

    public String getHyxBrandCode() {
        return hyxBrandCode;
    }

    public String getHyxBrandName() {
        return hyxBrandName;
    }

    public int getComments() {
        return comments;
    }

    public String getCommission() {
        return commission;
    }

    public String getHyx_commission() {
        return hyx_commission;
    }

    public String getHyx_qd_commission() {
        return hyx_qd_commission;
    }

    public int getCommissionShare() {
        return commissionShare;
    }

    public List<?> getCouponList() {
        return couponList;
    }

    public String getCoupon_discount() {
        return coupon_discount;
    }

    public String getGoodCommentsShare() {
        return goodCommentsShare;
    }

    public String getHyxThumbPic() {
        return hyxThumbPic;
    }

    /**
     * These eight strings are declared after the getters but behave like the fields above:
     * read-only here, and null until filled externally.
     */
    private String originalPrice;
    private String couponInfo;
    /**
     * Coupon start and end times are strings, so any date comparison needs them parsed in a known
     * format first.
     */
    private String couponStartTime;
    private String couponEndTime;
    private String couponTotalCount;
    private String couponRemainCount;
    private String detailPics;
    private String provcity;

    public String getTpwd() {
        return tpwd;
    }

    public String getShare_pwd() {
        return share_pwd;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public String getJs_shortUrl() {
        return js_shortUrl;
    }

    public String getShare_shortUrl() {
        return share_shortUrl;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponInfo() {
        return couponInfo;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public String getCouponTotalCount() {
        return couponTotalCount;
    }

    public String getCouponRemainCount() {
        return couponRemainCount;
    }

    public String getDetailPics() {
        return detailPics;
    }

    public String getProvcity() {
        return provcity;
    }

    /**
     * Overrides the banner hook to return null, so the banner library gets no image URL from this
     * object through this method.
     */
    @Override
    public Object getXBannerUrl() {
        return null;
    }
}
