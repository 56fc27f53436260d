/*
 * Holds one page of order rows as read-only data: the outer object carries paging values and a
 * list of ListDTO rows, and each row exposes its values only through getters. No code in either
 * class assigns a field, and neither class has setters or a constructor taking values. Every field
 * therefore keeps its Java default (null, or 0 for ints) unless something outside fills the
 * private fields by reflection, as a JSON deserializer does. Callers read getList() and then walk
 * each row's getters; there is no required call order and no shared state beyond the list
 * reference.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

public class JdOrderBean {

    /**
     * Paging values are Strings, not numbers. A caller that compares page against total, for
     * example to decide whether more pages exist, must parse both first and handle null when a
     * value never arrived.
     */
    private String page;
    private String total;
    private String size;
    /**
     * getList() returns this reference as is, so a change a caller makes to the list is seen by
     * every later caller. It stays null, not empty, when never filled, so iterating without a null
     * check throws NullPointerException.
     */
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public String getPage() {
        return page;
    }

    public String getTotal() {
        return total;
    }

    public String getSize() {
        return size;
    }

    /**
     * Each row is one order. The class is static, so a row holds no reference to the page object
     * that lists it and can exist on its own.
     */
    public static class ListDTO {

        /**
         * Every int field here reads 0 when absent, and that cannot be told apart from a real
         * zero. Only the String fields show absence, by reading null.
         */
        private int id;
        private int validCode;
        private String jdId;
        private String orderId;
        private String parentId;
        /**
         * Times are Strings with no format enforced here, so sorting or date math must parse them.
         * Plain string comparison orders them correctly only if every value uses one fixed-width
         * format.
         */
        private String orderTime;
        private String finishTime;
        private String modifyTime;
        private int orderEmt;
        private int plus;
        private String unionId;
        private String skuId;
        private String skuName;
        /**
         * skuNum, skuReturnNum and skuFrozenNum are separate counts that nothing here relates to
         * each other. Any net figure, such as skuNum minus skuReturnNum, is left to the caller.
         */
        private int skuNum;
        private int skuReturnNum;
        private int skuFrozenNum;
        /**
         * Rates, prices and fees are all Strings. Comparing estimateFee with actualFee, or summing
         * fees over rows, needs parsing first, and the parse fails on a null or non-numeric value.
         */
        private String commissionRate;
        private String subSideRate;
        private String subsidyRate;
        private String finalRate;
        private String estimateCosPrice;
        private String estimateFee;
        private String actualCosPrice;
        private String actualFee;
        private int traceType;
        private String positionId;
        private String siteId;
        private String unionAlias;
        private String pid;
        /**
         * cid1 to cid3 pair by name with cid1Name to cid3Name further down. Nothing in this class
         * checks that each pair agrees.
         */
        private String cid1;
        private String cid2;
        private String cid3;
        private String subUnionId;
        private String unionTag;
        private String popId;
        private String ext1;
        private String payMonth;
        private String cpActId;
        private int unionRole;
        private String giftCouponOcsAmount;
        private String giftCouponKey;
        private String balanceExt;
        private String sign;
        private String proPriceAmount;
        private String rid;
        private int expressStatus;
        private String channelId;
        private String imageUrl;
        private String owner;
        private String shopName;
        private String shopId;
        private String cid1Name;
        private String cid2Name;
        private String cid3Name;

        public int getId() {
            return id;
        }

        public int getValidCode() {
            return validCode;
        }

        public String getJdId() {
            return jdId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getParentId() {
            return parentId;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public int getOrderEmt() {
            return orderEmt;
        }

        public int getPlus() {
            return plus;
        }

        public String getUnionId() {
            return unionId;
        }

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public int getSkuNum() {
            return skuNum;
        }

        public int getSkuReturnNum() {
            return skuReturnNum;
        }

        public int getSkuFrozenNum() {
            return skuFrozenNum;
        }

        public String getCommissionRate() {
            return commissionRate;
        }

        public String getSubSideRate() {
            return subSideRate;
        }

        public String getSubsidyRate() {
            return subsidyRate;
        }

        public String getFinalRate() {
            return finalRate;
        }

        public String getEstimateCosPrice() {
            return estimateCosPrice;
        }

        public String getEstimateFee() {
            return estimateFee;
        }

        public String getActualCosPrice() {
            return actualCosPrice;
        }

        public String getActualFee() {
            return actualFee;
        }

        public int getTraceType() {
            return traceType;
        }

        public String getPositionId() {
            return positionId;
        }

        public String getSiteId() {
            return siteId;
        }

        public String getUnionAlias() {
            return unionAlias;
        }

        public String getPid() {
            return pid;
        }

        public String getCid1() {
            return cid1;
        }

        public String getCid2() {
            return cid2;
        }

        public String getCid3() {
            return cid3;
        }

        public String getSubUnionId() {
            return subUnionId;
        }

        public String getUnionTag() {
            return unionTag;
        }

        public String getPopId() {
            return popId;
        }

        public String getExt1() {
            return ext1;
        }

        public String getPayMonth() {
            return payMonth;
        }

        public String getCpActId() {
            return cpActId;
        }

        public int getUnionRole() {
            return unionRole;
        }

        public String getGiftCouponOcsAmount() {
            return giftCouponOcsAmount;
        }

        public String getGiftCouponKey() {
            return giftCouponKey;
        }

        public String getBalanceExt() {
            return balanceExt;
        }

        public String getSign() {
            return sign;
        }

        public String getProPriceAmount() {
            return proPriceAmount;
        }

        public String getRid() {
            return rid;
        }

        public int getExpressStatus() {
            return expressStatus;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getOwner() {
            return owner;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopId() {
            return shopId;
        }

        public String getCid1Name() {
            return cid1Name;
        }

        public String getCid2Name() {
            return cid2Name;
        }

        public String getCid3Name() {
            return cid3Name;
        }
    }
}
