/*
 * Carries one entry of a fans list: String username, picture and mobile fields, plus int sex and
 * useable values that default to 0 unless filled by reflection, since there are no setters.
 */
package com.cyberio.app.thf.entity;

public class MyFansBean {
    private String username;
    private String head_portrait;
    private int sex;
    private int useable;
    private String mobile;

    public String getUsername() {
        return username;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getSex() {
        return sex;
    }

    public int getUseable() {
        return useable;
    }

    public String getMobile() {
        return mobile;
    }
}
