/*
 * Mutable pair of sort and key strings; both stay null until their setters run.
 */
package com.cyberio.app.thf.entity.event;

/**
 * 榜单排序切换事件
 */
public class SortKeyEvent {

    private String sort;
    private String key;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
