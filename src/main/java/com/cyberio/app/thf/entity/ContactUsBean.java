/*
 * Carries only wxIcon, which stays null unless filled reflectively, since nothing sets it.
 */
package com.cyberio.app.thf.entity;

/**
 * 联系我们 (contactUs)
 */
public class ContactUsBean {

    private String wxIcon;

    public String getWxIcon() {
        return wxIcon;
    }
}
