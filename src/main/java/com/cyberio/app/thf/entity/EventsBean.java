/*
 * Read-only event record that joins display fields (title, picture, start and end times, plat)
 * with the same set of action fields that DataV2Bean carries (actionType, code, url, belong,
 * user_name, page_url, android_class).
 */
package com.cyberio.app.thf.entity;

/**
 * 活动 (getEvents)
 */
public class EventsBean {

    private String title;
    private String picture;
    private String startTime;
    private String endTime;
    /**
     * An absent actionType reads as 0, the int default, so 0 and a missing value look the same.
     */
    private int actionType;
    private String code;
    private String url;
    private String belong;
    private String plat;
    private String user_name;
    private String page_url;
    /**
     * Like the other strings here, this stays null when absent.
     */
    private String android_class;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getActionType() {
        return actionType;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getBelong() {
        return belong;
    }

    public String getPlat() {
        return plat;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getPage_url() {
        return page_url;
    }

    public String getAndroid_class() {
        return android_class;
    }
}
