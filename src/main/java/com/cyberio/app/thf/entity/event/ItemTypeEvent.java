/*
 * Event object carrying an integer item display type, set by the sender and read by subscribers.
 */
package com.cyberio.app.thf.entity.event;

/**
 * 处理切换模板类型事件
 */
public class ItemTypeEvent {
    private int itemType;

    /**
     * item显示类型
     * @param itemType
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
    public int getItemType() {
        return itemType;
    }
}
