/*
 * Read-only calendar entry of title, text, picture, time range, platform and link, all strings
 * with getters only.
 */
package com.cyberio.app.thf.entity;

/**
 * 营销日历条目 (EventCalendarBean.cg/zy/jl)
 */
public class EventCalendarBeanDTO {

    private String title;
    private String introduce;
    private String picture;
    /**
     * Start and end times stay raw strings, so comparing or formatting them needs parsing by the
     * caller.
     */
    private String startTime;
    private String endTime;
    private String plat;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getIntroduce() {
        return introduce;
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

    public String getPlat() {
        return plat;
    }

    public String getUrl() {
        return url;
    }
}
