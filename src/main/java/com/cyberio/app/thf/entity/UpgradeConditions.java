/*
 * Holds a group of vip_* figures and a group of my_* figures as plain fields with getter/setter
 * pairs. The class itself compares nothing, so any check between the two groups is done by
 * callers.
 */
package com.cyberio.app.thf.entity;

public class UpgradeConditions {
    private int vip_invite;
    /**
     * vip_name is the only text field; it is null until setVip_name is called.
     */
    private String vip_name ;
    private int vip_price;
    private int vip_price_toal;
    private int vip_upgrade;
    private int my_invite ;
    /**
     * The only non-integer figure: my_total_pric is a double while vip_price and vip_price_toal
     * are ints, so comparing them mixes int and double arithmetic.
     */
    private double my_total_pric;
    private int my_upgrade;

    public String getVip_name() {
        return vip_name;
    }

    public void setVip_name(String vip_name) {
        this.vip_name = vip_name;
    }

    public int getVip_invite() {
        return vip_invite;
    }

    public void setVip_invite(int vip_invite) {
        this.vip_invite = vip_invite;
    }

    public int getVip_price() {
        return vip_price;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }

    public int getVip_price_toal() {
        return vip_price_toal;
    }

    public void setVip_price_toal(int vip_price_toal) {
        this.vip_price_toal = vip_price_toal;
    }

    public int getVip_upgrade() {
        return vip_upgrade;
    }

    public void setVip_upgrade(int vip_upgrade) {
        this.vip_upgrade = vip_upgrade;
    }

    public int getMy_invite() {
        return my_invite;
    }

    public void setMy_invite(int my_invite) {
        this.my_invite = my_invite;
    }

    public double getMy_total_pric() {
        return my_total_pric;
    }

    public void setMy_total_pric(int my_total_pric) {
        this.my_total_pric = my_total_pric;
    }

    public int getMy_upgrade() {
        return my_upgrade;
    }

    public void setMy_upgrade(int my_upgrade) {
        this.my_upgrade = my_upgrade;
    }
}
