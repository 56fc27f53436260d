/*
 * Serializable holder for two lists of TgBean entries, top and item, each with a getter and
 * setter; either list stays null until set.
 */
package com.cyberio.app.thf.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 标签活动
 */
public class ActivityBean implements Serializable {
    private List<TgBean> item;
    private List<TgBean> top;

    public List<TgBean> getTop() {
        return top;
    }

    public void setTop(List<TgBean> top) {
        this.top = top;
    }

    public List<TgBean> getItem() {
        return item;
    }

    public void setItem(List<TgBean> item) {
        this.item = item;
    }
}
