/*
 * Banner entry whose icon serves as the image URL for the banner view.
 */
package com.cyberio.app.thf.entity;

import com.stx.xhb.androidx.entity.SimpleBannerInfo;

/**
 * 轮播图 (getBanner)。getXBannerUrl() 返回图片 icon。
 */
public class BannerBean extends SimpleBannerInfo {

    private String icon;
    private String link;

    public String getLink() {
        return link;
    }

    @Override
    public String getXBannerUrl() {
        return icon;
    }
}
