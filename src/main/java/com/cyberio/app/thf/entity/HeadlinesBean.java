/*
 * Read-only record of one headline entry parsed from JSON: every field has a getter and only
 * picture has a setter, so callers can swap the image but nothing else. All fields except
 * actionType are text, including times, counts and flags.
 */
package com.cyberio.app.thf.entity;

public class HeadlinesBean {

    private String startTime;
    private String createTime;
    private String page_url;
    private String picture;
    /**
     * The only int field; an absent key leaves 0.
     */
    private int actionType;
    private String introduce;
    private String icon;
    private String user_name;
    private String id;
    private String title;
    private String code;
    /**
     * is_show and count are text, so checks on them compare strings, not numbers.
     */
    private String is_show;
    /**
     * Filled from its own key, separate from introduce, and read through getStringroduce.
     */
    private String Stringroduce;
    private String appid;
    private String count;
    private String url;
    private String news_url;
    private String plat;
    /**
     * Times stay as text; nothing here parses or compares them.
     */
    private String endTime;
    private String belong;
    private String android_class;


    public String getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getPlat() {
        return plat;
    }

    public String getBelong() {
        return belong;
    }

    public String getAndroid_class() {
        return android_class;
    }

    public String getTitle() {
        return title;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPicture() {
        return picture;
    }

    /**
     * The only setter, letting callers replace the image after parsing.
     */
    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getActionType() {
        return actionType;
    }

    public String getUrl() {
        return url;
    }

    public String getCode() {
        return code;
    }

    public String getAppid() {
        return appid;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getStringroduce() {
        return Stringroduce;
    }

    public String getCount() {
        return count;
    }

    public String getNews_url() {
        return news_url;
    }

    public String getIntroduce() {
        return introduce;
    }
}
