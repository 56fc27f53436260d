/*
 * Home banner entry; icon is the image URL, and type, code, userName and page_url are exposed
 * through getters only.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * 首页轮播图 (getBannerV2)。getXBannerUrl() 返回图片 icon。
 */
public class BannerBeanV2 extends SimpleBannerInfo {

    private String icon;
    private int type;
    private String code;
    private String userName;
    private String page_url;

    public int getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getUserName() {
        return userName;
    }

    public String getPage_url() {
        return page_url;
    }

    @Override
    public String getXBannerUrl() {
        return icon;
    }
}
