/*
 * Carries a set of link values for one menu entry, plus a nested WxAppDTO with three more values.
 * Both classes are Serializable, so a whole instance, nested object included, can be written with
 * Java serialization. Only some fields have setters; the rest stay null unless filled from outside
 * by reflection.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;

public class MenuLinkBean implements Serializable {

    private String h5_link;
    private String deep_link;
    private String url;
    private WxAppDTO wx_app;
    private String qrcode_url;
    private String wx_open_url;
    private String wx_share_title;
    private String wx_share_message;
    private String short_url;
    private String twd;

    public String getH5_link() {
        return h5_link;
    }

    /**
     * Only h5_link, deep_link, url and wx_app have setters. The other six fields cannot be set by
     * code that builds a MenuLinkBean by hand.
     */
    public void setH5_link(String h5_link) {
        this.h5_link = h5_link;
    }

    public String getDeep_link() {
        return deep_link;
    }

    public void setDeep_link(String deep_link) {
        this.deep_link = deep_link;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public WxAppDTO getWx_app() {
        return wx_app;
    }

    public void setWx_app(WxAppDTO wx_app) {
        this.wx_app = wx_app;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getWx_open_url() {
        return wx_open_url;
    }

    public String getWx_share_title() {
        return wx_share_title;
    }

    public String getWx_share_message() {
        return wx_share_message;
    }

    public String getShort_url() {
        return short_url;
    }

    public String getTwd() {
        return twd;
    }

    /**
     * Must stay Serializable, because the outer class holds it in a non-transient field.
     * Serializing a MenuLinkBean with a non-null wx_app would otherwise throw
     * NotSerializableException.
     */
    public static class WxAppDTO implements Serializable {

        private String appid;
        private String page_url;
        private String userName;

        public String getAppid() {
            return appid;
        }

        public String getPage_url() {
            return page_url;
        }

        public String getUserName() {
            return userName;
        }
    }
}
