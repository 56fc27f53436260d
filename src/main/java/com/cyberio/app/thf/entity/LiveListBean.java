/*
 * Describes a live-room listing entry as a plain data holder: author fields, status flags and
 * counters at the top level, plus two product lists and a nested lottery record. No method
 * computes or checks anything. Each getter returns the stored field and each setter overwrites it.
 * Any field never set keeps the Java default: null for Strings and lists, 0 for ints and false for
 * booleans. Callers therefore cannot tell an unset counter from a real zero. Data flows one way:
 * something fills the bean through its setters, then readers walk from the top-level fields into
 * products or lottery_products and on to lottery_activity_info.
 */
package com.cyberio.app.thf.entity;

import java.util.List;

/**
 * Top-level record that owns the two product lists by reference. It does no copying, so whoever
 * passes a list in still shares it with this bean.
 */
public class LiveListBean {
    /**
     * Plain int level with no range enforced; it is 0 until set.
     */
    private int author_level;
    private String author_openid;
    private String author_name;
    private String author_pic;
    /**
     * Kept as a String like average_commission_rate, unlike the int counters, so a caller must
     * parse it before doing arithmetic. Parsing a null or non-numeric value would throw.
     */
    private String average_gmv;
    private int fans_num;
    private String average_commission_rate;
    private String room_id;
    /**
     * Boolean flags default to false. A record whose flags were never filled in reads as not live
     * and not e-commerce.
     */
    private boolean is_live;
    private boolean is_ecom;
    private String gender;
    private String ext;
    /**
     * Int counters hold at most 2147483647. The setters do no bounds checks, so a negative value
     * is stored as given.
     */
    private int online_num;
    /**
     * Stored as an int rather than a long, so it is limited to the int range like the other
     * counters.
     */
    private int create_time;
    /**
     * May be null rather than empty when never set, so null-check before iterating any of these
     * three lists.
     */
    private List<String> product_category;
    private List<ProductsDTO> products;
    private List<LotteryProductsDTO> lottery_products;

    public String getAuthor_openid() {
        return author_openid;
    }

    public void setAuthor_openid(String author_openid) {
        this.author_openid = author_openid;
    }

    public String getAuthor_name() {
        return author_name;
    }

    public void setAuthor_name(String author_name) {
        this.author_name = author_name;
    }

    public String getAuthor_pic() {
        return author_pic;
    }

    public void setAuthor_pic(String author_pic) {
        this.author_pic = author_pic;
    }

    public int getAuthor_level() {
        return author_level;
    }

    public void setAuthor_level(int author_level) {
        this.author_level = author_level;
    }

    /**
     * Returns the held list itself, not a copy, so adding to or removing from it changes this
     * bean's contents.
     */
    public List<String> getProduct_category() {
        return product_category;
    }

    public void setProduct_category(List<String> product_category) {
        this.product_category = product_category;
    }

    public String getAverage_gmv() {
        return average_gmv;
    }

    public void setAverage_gmv(String average_gmv) {
        this.average_gmv = average_gmv;
    }

    public int getFans_num() {
        return fans_num;
    }

    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public String getAverage_commission_rate() {
        return average_commission_rate;
    }

    public void setAverage_commission_rate(String average_commission_rate) {
        this.average_commission_rate = average_commission_rate;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    /**
     * The accessor name comes from the JavaBean rule that a boolean getter is "is" plus the
     * property name. With the field named is_live, that gives isIs_live. Renaming the field or the
     * accessor changes the derived property name.
     */
    public boolean isIs_live() {
        return is_live;
    }

    public void setIs_live(boolean is_live) {
        this.is_live = is_live;
    }

    public boolean isIs_ecom() {
        return is_ecom;
    }

    public void setIs_ecom(boolean is_ecom) {
        this.is_ecom = is_ecom;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getOnline_num() {
        return online_num;
    }

    public void setOnline_num(int online_num) {
        this.online_num = online_num;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    /**
     * Returns the stored reference directly. Edits made through the returned list are visible to
     * every other holder of this bean.
     */
    public List<ProductsDTO> getProducts() {
        return products;
    }

    /**
     * Stores the caller's list reference. Passing null clears the products, and later changes to
     * the passed list show up here.
     */
    public void setProducts(List<ProductsDTO> products) {
        this.products = products;
    }

    public List<LotteryProductsDTO> getLottery_products() {
        return lottery_products;
    }

    public void setLottery_products(List<LotteryProductsDTO> lottery_products) {
        this.lottery_products = lottery_products;
    }

    /**
     * One product entry in the products list. It holds identifiers, three levels of category id
     * and name pairs, stock and sales figures, shop details and several int amounts. It is a
     * static nested class, so it carries no reference to an enclosing LiveListBean and can be
     * built on its own.
     */
    public static class ProductsDTO {
        private String product_id;
        private String title;
        /**
         * Declared int here but String in LotteryProductsDTO, so code that handles both product
         * kinds cannot read price the same way for each.
         */
        private int price;
        private int first_cid;
        private String first_cname;
        private int second_cid;
        private String second_cname;
        /**
         * Each category level pairs an int id with a String name. Nothing here keeps the id and
         * the name consistent with each other.
         */
        private int third_cid;
        private String third_cname;
        private boolean in_stock;
        private int sales;
        private String cover;
        private String detail_url;
        private int shop_id;
        private String shop_name;
        /**
         * These amounts are ints, so any fractional part cannot be represented. Unset values read
         * as 0.
         */
        private int coupon_price;
        private int cos_ratio;
        private int cos_fee;
        private int old_fans_cos_ratio;
        private int old_fans_cos_fee;
        private String ext;
        /**
         * Both flags default to false. As with the outer class, their getters take the
         * isIs_/isHas_ form from the JavaBean boolean rule.
         */
        private boolean is_explaining;
        private boolean has_given_product;

        /**
         * Identifiers are Strings while shop_id is an int, so lookups that compare ids must
         * respect each field's declared type.
         */
        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getFirst_cid() {
            return first_cid;
        }

        public void setFirst_cid(int first_cid) {
            this.first_cid = first_cid;
        }

        public String getFirst_cname() {
            return first_cname;
        }

        public void setFirst_cname(String first_cname) {
            this.first_cname = first_cname;
        }

        public int getSecond_cid() {
            return second_cid;
        }

        public void setSecond_cid(int second_cid) {
            this.second_cid = second_cid;
        }

        public String getSecond_cname() {
            return second_cname;
        }

        public void setSecond_cname(String second_cname) {
            this.second_cname = second_cname;
        }

        public int getThird_cid() {
            return third_cid;
        }

        public void setThird_cid(int third_cid) {
            this.third_cid = third_cid;
        }

        public String getThird_cname() {
            return third_cname;
        }

        public void setThird_cname(String third_cname) {
            this.third_cname = third_cname;
        }

        public boolean isIn_stock() {
            return in_stock;
        }

        public void setIn_stock(boolean in_stock) {
            this.in_stock = in_stock;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public int getCos_ratio() {
            return cos_ratio;
        }

        public void setCos_ratio(int cos_ratio) {
            this.cos_ratio = cos_ratio;
        }

        public int getCos_fee() {
            return cos_fee;
        }

        public void setCos_fee(int cos_fee) {
            this.cos_fee = cos_fee;
        }

        public int getOld_fans_cos_ratio() {
            return old_fans_cos_ratio;
        }

        public void setOld_fans_cos_ratio(int old_fans_cos_ratio) {
            this.old_fans_cos_ratio = old_fans_cos_ratio;
        }

        public int getOld_fans_cos_fee() {
            return old_fans_cos_fee;
        }

        public void setOld_fans_cos_fee(int old_fans_cos_fee) {
            this.old_fans_cos_fee = old_fans_cos_fee;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public boolean isIs_explaining() {
            return is_explaining;
        }

        public void setIs_explaining(boolean is_explaining) {
            this.is_explaining = is_explaining;
        }

        public boolean isHas_given_product() {
            return has_given_product;
        }

        public void setHas_given_product(boolean has_given_product) {
            this.has_given_product = has_given_product;
        }
    }

    /**
     * Entry of the lottery_products list. It repeats every field of ProductsDTO, but price is a
     * String, and it adds lottery_activity_info. There is no shared supertype, so a field added or
     * retyped in one class must be changed in the other by hand to keep them aligned.
     */
    public static class LotteryProductsDTO {
        private String product_id;
        private String title;
        /**
         * String price, unlike the int in ProductsDTO. Parse it before comparing or adding
         * amounts.
         */
        private String price;
        private int first_cid;
        private String first_cname;
        private int second_cid;
        private String second_cname;
        private int third_cid;
        private String third_cname;
        private boolean in_stock;
        private int sales;
        private String cover;
        private String detail_url;
        private int shop_id;
        private String shop_name;
        private int coupon_price;
        private int cos_ratio;
        private int cos_fee;
        private int old_fans_cos_ratio;
        private int old_fans_cos_fee;
        private String ext;
        private boolean is_explaining;
        private boolean has_given_product;
        /**
         * Reference to the nested activity record. It is null unless a setter supplied one, so
         * readers must check it before reading its times or id.
         */
        private LotteryActivityInfoDTO lottery_activity_info;

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns the raw String with no parsing or formatting applied.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getFirst_cid() {
            return first_cid;
        }

        public void setFirst_cid(int first_cid) {
            this.first_cid = first_cid;
        }

        public String getFirst_cname() {
            return first_cname;
        }

        public void setFirst_cname(String first_cname) {
            this.first_cname = first_cname;
        }

        public int getSecond_cid() {
            return second_cid;
        }

        public void setSecond_cid(int second_cid) {
            this.second_cid = second_cid;
        }

        public String getSecond_cname() {
            return second_cname;
        }

        public void setSecond_cname(String second_cname) {
            this.second_cname = second_cname;
        }

        public int getThird_cid() {
            return third_cid;
        }

        public void setThird_cid(int third_cid) {
            this.third_cid = third_cid;
        }

        public String getThird_cname() {
            return third_cname;
        }

        public void setThird_cname(String third_cname) {
            this.third_cname = third_cname;
        }

        public boolean isIn_stock() {
            return in_stock;
        }

        public void setIn_stock(boolean in_stock) {
            this.in_stock = in_stock;
        }

        public int getSales() {
            return sales;
        }

        public void setSales(int sales) {
            this.sales = sales;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public int getShop_id() {
            return shop_id;
        }

        public void setShop_id(int shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public int getCos_ratio() {
            return cos_ratio;
        }

        public void setCos_ratio(int cos_ratio) {
            this.cos_ratio = cos_ratio;
        }

        public int getCos_fee() {
            return cos_fee;
        }

        public void setCos_fee(int cos_fee) {
            this.cos_fee = cos_fee;
        }

        public int getOld_fans_cos_ratio() {
            return old_fans_cos_ratio;
        }

        public void setOld_fans_cos_ratio(int old_fans_cos_ratio) {
            this.old_fans_cos_ratio = old_fans_cos_ratio;
        }

        public int getOld_fans_cos_fee() {
            return old_fans_cos_fee;
        }

        public void setOld_fans_cos_fee(int old_fans_cos_fee) {
            this.old_fans_cos_fee = old_fans_cos_fee;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public boolean isIs_explaining() {
            return is_explaining;
        }

        public void setIs_explaining(boolean is_explaining) {
            this.is_explaining = is_explaining;
        }

        public boolean isHas_given_product() {
            return has_given_product;
        }

        public void setHas_given_product(boolean has_given_product) {
            this.has_given_product = has_given_product;
        }

        /**
         * Returns the nested record as stored. It may be null.
         */
        public LotteryActivityInfoDTO getLottery_activity_info() {
            return lottery_activity_info;
        }

        /**
         * Keeps the given reference, so later changes to that object are seen through this
         * product.
         */
        public void setLottery_activity_info(LotteryActivityInfoDTO lottery_activity_info) {
            this.lottery_activity_info = lottery_activity_info;
        }

        /**
         * Activity details for a lottery product: one String id and two int times. It is static,
         * so it holds no link back to the product that contains it.
         */
        public static class LotteryActivityInfoDTO {
            private String lottery_activity_id;
            /**
             * Both times are plain ints. Nothing requires the start to be at or before the end,
             * and unset values are 0.
             */
            private int lottery_product_start_time;
            private int lottery_product_end_time;

            public String getLottery_activity_id() {
                return lottery_activity_id;
            }

            public void setLottery_activity_id(String lottery_activity_id) {
                this.lottery_activity_id = lottery_activity_id;
            }

            public int getLottery_product_start_time() {
                return lottery_product_start_time;
            }

            /**
             * Stores the value as given, with no check against the end time.
             */
            public void setLottery_product_start_time(int lottery_product_start_time) {
                this.lottery_product_start_time = lottery_product_start_time;
            }

            public int getLottery_product_end_time() {
                return lottery_product_end_time;
            }

            /**
             * Like the start setter, it accepts any int, including one below the start time.
             */
            public void setLottery_product_end_time(int lottery_product_end_time) {
                this.lottery_product_end_time = lottery_product_end_time;
            }
        }
    }
}
