package com.cyberio.app.thf.entity;

/**
 * Every link here is optional, and any getter can return null. This includes getWx_app(), so check
 * it before reading its fields.
 */
public class MenuLinkBean {

    private String h5_link;
    private String deep_link;
    private String url;
    private WxAppDTO wx_app;

    public String getH5_link() {
        return h5_link;
    }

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

    /**
     * Unlike the outer class, this nested class has no setters. Its values can only be filled from
     * outside.
     */
    public static class WxAppDTO {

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
