/*
 * Stand-in for XBanner (com.stx.xhb.androidx, not served by any registry here): holds only the
 * members the app calls. The base of an item shown by XBanner: it names the picture to load.
 */
package com.stx.xhb.androidx.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
