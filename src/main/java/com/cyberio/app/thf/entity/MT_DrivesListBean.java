/*
 * Read-only activity entry of id, name and icon; id is a String rather than a number, so compare
 * it with equals.
 */
package com.cyberio.app.thf.entity;

/**
 * 美团活动 (getMtDrivesList)
 */
public class MT_DrivesListBean {

    private String id;
    private String name;
    private String icon;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
