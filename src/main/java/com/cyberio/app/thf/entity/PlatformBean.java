/*
 * Platform entry of code, name and icon; only code has a setter, so it can be changed after
 * loading while name and icon cannot.
 */
package com.cyberio.app.thf.entity;

/**
 * 平台 (getPlatforms)，也作为 EventBus 事件切换平台
 */
public class PlatformBean {

    private String code;
    private String name;
    private String icon;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
