/*
 * Read-only package entry of code, title and picture, all strings that stay null when absent.
 */
package com.cyberio.app.thf.entity;

/**
 * 美团套餐 (getMtPackageList)
 */
public class MtPackageBean {

    private String code;
    private String title;
    private String picture;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}
