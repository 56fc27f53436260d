/*
 * Holds the url, dyapp, dyjsapp and share_command strings, read through getters, plus three public
 * String constants.
 */
package com.cyberio.app.thf.entity;

public class ColumnBean {
    public static final String BYBT = "bybt";
    public static final String DJMS = "djms";
    public static final String DYCS = "dycs";

    /**
     * 图文地址
     */
    private String url;
    /**
     * 点淘app地址
     */
    private String dyapp;
    /**
     * No setter or constructor fills these, so each is null until populated.
     */
    private String dyjsapp;
    private String share_command;

    public String getUrl() {
        return url;
    }

    public String getDyapp() {
        return dyapp;
    }

    public String getDyjsapp() {
        return dyjsapp;
    }

    public String getShare_command() {
        return share_command;
    }
}
