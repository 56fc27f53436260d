/*
 * Three read-only Strings with no setters, each null unless filled by reflection; price needs
 * parsing before arithmetic.
 */
package com.cyberio.app.thf.entity;

public class WithdrawalMsgBean {
    private String zfbname;
    private String zfbphone;
    private String price;

    public String getZfbname() {
        return zfbname;
    }

    public String getZfbphone() {
        return zfbphone;
    }

    public String getPrice() {
        return price;
    }
}
