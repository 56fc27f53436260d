/*
 * Read-only activity entry of image, name and link url, all strings with getters only.
 */
package com.cyberio.app.thf.entity.jd;

/**
 * 京东活动 (getJDDrives)
 */
public class JDDrivesBean {

    private String img;
    private String name;
    /**
     * 活动链接，JDDrivesActivity 点击时经 jd/union 转链后打开
     */
    private String url;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
