/*
 * Wraps one deep-link string that has no setter and stays null unless filled reflectively.
 */
package com.cyberio.app.thf.entity;

/**
 * 直播间链接 (getLiveLink)
 */
public class LiveLinkBean {

    private String dy_deeplink;

    public String getDy_deeplink() {
        return dy_deeplink;
    }
}
