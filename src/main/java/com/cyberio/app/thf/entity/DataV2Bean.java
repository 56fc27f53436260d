/*
 * Read-only action entry: every field is private with only a getter and there is no constructor,
 * so values arrive through reflective filling and otherwise stay null or 0.
 */
package com.cyberio.app.thf.entity;

/**
 * ApiResultV2.data_v2 的条目
 */
public class DataV2Bean {

    /**
     * An absent actionType reads as 0, the int default, so 0 and a missing value cannot be told
     * apart.
     */
    private int actionType;
    private String code;
    private String icon;
    private String url;
    private String belong;
    /**
     * Underscored names carry straight into the getters, e.g. getUser_name.
     */
    private String user_name;
    private String page_url;
    private String android_class;

    public int getActionType() {
        return actionType;
    }

    public String getCode() {
        return code;
    }

    public String getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public String getBelong() {
        return belong;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getAndroid_class() {
        return android_class;
    }
}
