/*
 * Read-only platform entry of code, name, icon and an int display value that reads 0 when absent;
 * because the class is Serializable, any field added later must be serializable too.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;

/**
 * 订单平台 (getOrderPlatform)。作为 "serializable" 放进 Intent。
 */
public class OrderPlatform implements Serializable {

    private String code;
    private String name;
    private String icon;
    private int display;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getDisplay() {
        return display;
    }
}
