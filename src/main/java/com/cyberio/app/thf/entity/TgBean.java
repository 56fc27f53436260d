/*
 * Read-only tag entry; type is a String here, unlike the int type fields of other entries, so
 * compare it with equals.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;

/**
 * 标签活动条目。ActivityBean 是 Serializable，所以这里也要 Serializable。
 */
public class TgBean implements Serializable {

    private String type;
    private String code;
    private String url;
    private String icon;
    private String name;

    public String getType() {
        return type;
    }

    public String getCode() {
        return code;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
