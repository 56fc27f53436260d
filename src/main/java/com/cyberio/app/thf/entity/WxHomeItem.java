/*
 * Describes one item as fourteen private fields exposed through getters alone, with no setters and
 * no logic. actionType is an int, so an unset value reads as 0. The other thirteen fields are
 * strings and read as null until they are filled from outside this class's methods.
 */
package com.cyberio.app.thf.entity;

public class WxHomeItem {
    private int actionType;
    private String code;
    private String user_name;
    private String page_url;
    private String appid;
    private String url;
    private String picture;
    private String title;
    private String tags;
    private String customize;
    /**
     * isLogin is text, not a boolean, so callers must compare its string value rather than test it
     * directly.
     */
    private String isLogin;
    private String palt;
    private String belong;
    private String rebate_message;

    public int getActionType() {
        return actionType;
    }

    public String getCode() {
        return code;
    }

    public String getPalt() {
        return palt;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getAppid() {
        return appid;
    }

    public String getBelong() {
        return belong;
    }

    public String getUrl() {
        return url;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getPicture() {
        return picture;
    }

    public String getTitle() {
        return title;
    }

    public String getTags() {
        return tags;
    }

    public String getCustomize() {
        return customize;
    }

    public String getRebate_message() {
        return rebate_message;
    }
}
