/*
 * Fixed menu entries, each with a numeric code, a title and an icon address. The codes are not
 * contiguous: the fourth constant uses 6, so code-based lookups must not treat a code as an index.
 */
package com.cyberio.app.thf.entity.jd;

import java.util.Arrays;
import java.util.List;

/**
 * 京东常量
 */

public enum JDEnumBean {
    TURN_CHAIN(1,"转链","https://www.shop-host.example/icon/jd_change.png"),
    DRIVES(2,"活动","https://www.shop-host.example/icon/jd_action.png"),
    FREE_SHIPPING(3,"9.9包邮","https://www.shop-host.example/icon/jd_99.png"),
    LIMITED_TIME_OFFER(6,"限时优惠","http://qiniu.shop-host.example/xsyh.png");

    private int code;
    private String title;
    private String icon;

    JDEnumBean(int code, String title, String icon) {
        this.code = code;
        this.title = title;
        this.icon = icon;
    }

    public int getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Arrays.asList returns a fixed-size list in declaration order, so callers cannot add or
     * remove entries from it.
     */
    public static List<JDEnumBean> getJDEnum(){
        return Arrays.asList(TURN_CHAIN,DRIVES,FREE_SHIPPING,LIMITED_TIME_OFFER);
    }
}
