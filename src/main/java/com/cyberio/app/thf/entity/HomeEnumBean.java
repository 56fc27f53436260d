/*
 * Describes one entry parsed from JSON, with int fields type, api, code and isLogin, text fields
 * for name, logo, icon and url, and a nested WxAppDTO. Only getters exist, so values come solely
 * from parsing.
 */
package com.cyberio.app.thf.entity;

public class HomeEnumBean {

    private int type;
    private String url;
    private String name;
    private int api;
    private String logo;
    private int code;
    private WxAppDTO wx_app;
    private String icon;
    private int isLogin;

    /**
     * Returns the raw int, not a boolean, so callers compare it to a number.
     */
    public int isLogin() {
        return isLogin;
    }

    public int getType() {
        return type;
    }

    public int getApi() {
        return api;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * Returns null when the wx_app key is absent.
     */
    public WxAppDTO getWx_app() {
        return wx_app;
    }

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
