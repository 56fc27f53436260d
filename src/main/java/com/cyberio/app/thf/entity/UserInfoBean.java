/*
 * Holds one user's profile and account values as read-only data. The class is Serializable, so a
 * whole instance can be written with Java serialization. There are no setters, so fields keep
 * null, 0 or false unless filled from outside by reflection.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
    /**
     * The token lives in the same object as the profile values, so serializing an instance writes
     * the token along with them.
     */
    private String token;
    private String username;
    private String email;
    private String mobile;
    private String head_portrait;
    /**
     * sex and vip_code are ints and read 0 when absent, so 0 cannot tell a missing value from a
     * real one.
     */
    private int sex;
    private String tb_id;
    /**
     * balance and fans_count are Strings, so arithmetic or comparison on them needs parsing first.
     */
    private String balance;
    private String zfb_phone;
    private String zfb_name;
    private String unionid;
    private String imgurl;
    private String nickname;
    private String invite_code;
    private String inviter_code;
    /**
     * bindInvite reads false when absent, which cannot be told apart from a real false. Its getter
     * is isBindInvite(), following the boolean getter naming rule.
     */
    private boolean bindInvite;
    private String fans_count;
    private String vipGrade2;
    private int vip_code;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public int getSex() {
        return sex;
    }

    public String getTb_id() {
        return tb_id;
    }

    public String getBalance() {
        return balance;
    }

    public String getZfb_phone() {
        return zfb_phone;
    }

    public String getZfb_name() {
        return zfb_name;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public boolean isBindInvite() {
        return bindInvite;
    }

    public String getFans_count() {
        return fans_count;
    }

    public String getVipGrade2() {
        return vipGrade2;
    }

    public int getVip_code() {
        return vip_code;
    }
}
