/*
 * Mutable record describing one goods item, with twenty-three private String fields. Each field
 * has a plain getter and setter that store and return the value unchanged. Nothing is validated or
 * converted, so numbers, dates and the is-prefixed flags all arrive and leave as text, and any
 * unset field reads as null.
 */
package com.cyberio.app.thf.entity.jd;

public class JDDetail {
    /**
     * unitPrice and wlUnitPrice are independent strings; setting one never changes the other.
     */
    private String unitPrice;
    private String materialUrl;
    private String endDate;
    /**
     * The is-prefixed fields hold text rather than booleans, so callers compare strings and must
     * handle null.
     */
    private String isFreeFreightRisk;
    private String isFreeShipping;
    /**
     * Both commission ratio fields are stored as given; no percent or decimal form is enforced,
     * and they are set separately.
     */
    private String commisionRatioWl;
    private String commisionRatioPc;
    private String imgUrl;
    private String vid;
    private String cidName;
    private String wlUnitPrice;
    private String cid2Name;
    private String isSeckill;
    /**
     * Each category code (cid, cid2, cid3) has its own name field. Setting a code does not update
     * its name, so change both together to keep them matching.
     */
    private String cid2;
    private String cid3Name;
    /**
     * inOrderCount is a count held as a string and must be parsed before use in arithmetic.
     */
    private String inOrderCount;
    private String cid3;
    private String shopId;
    private String isJdSale;
    private String goodsName;
    private String skuId;
    /**
     * startDate and endDate are unparsed strings, so comparing or ordering them needs parsing
     * first.
     */
    private String startDate;
    private String cid;

    public String getUnitPrice() {
        return unitPrice;
    }

    /**
     * Setters keep whatever they are given, including null or an empty string.
     */
    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getMaterialUrl() {
        return materialUrl;
    }

    public void setMaterialUrl(String materialUrl) {
        this.materialUrl = materialUrl;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsFreeFreightRisk() {
        return isFreeFreightRisk;
    }

    public void setIsFreeFreightRisk(String isFreeFreightRisk) {
        this.isFreeFreightRisk = isFreeFreightRisk;
    }

    public String getIsFreeShipping() {
        return isFreeShipping;
    }

    public void setIsFreeShipping(String isFreeShipping) {
        this.isFreeShipping = isFreeShipping;
    }

    public String getCommisionRatioWl() {
        return commisionRatioWl;
    }

    public void setCommisionRatioWl(String commisionRatioWl) {
        this.commisionRatioWl = commisionRatioWl;
    }

    public String getCommisionRatioPc() {
        return commisionRatioPc;
    }

    public void setCommisionRatioPc(String commisionRatioPc) {
        this.commisionRatioPc = commisionRatioPc;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getCidName() {
        return cidName;
    }

    public void setCidName(String cidName) {
        this.cidName = cidName;
    }

    public String getWlUnitPrice() {
        return wlUnitPrice;
    }

    public void setWlUnitPrice(String wlUnitPrice) {
        this.wlUnitPrice = wlUnitPrice;
    }

    public String getCid2Name() {
        return cid2Name;
    }

    public void setCid2Name(String cid2Name) {
        this.cid2Name = cid2Name;
    }

    public String getIsSeckill() {
        return isSeckill;
    }

    public void setIsSeckill(String isSeckill) {
        this.isSeckill = isSeckill;
    }

    public String getCid2() {
        return cid2;
    }

    public void setCid2(String cid2) {
        this.cid2 = cid2;
    }

    public String getCid3Name() {
        return cid3Name;
    }

    public void setCid3Name(String cid3Name) {
        this.cid3Name = cid3Name;
    }

    public String getInOrderCount() {
        return inOrderCount;
    }

    public void setInOrderCount(String inOrderCount) {
        this.inOrderCount = inOrderCount;
    }

    public String getCid3() {
        return cid3;
    }

    public void setCid3(String cid3) {
        this.cid3 = cid3;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getIsJdSale() {
        return isJdSale;
    }

    public void setIsJdSale(String isJdSale) {
        this.isJdSale = isJdSale;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }
}
