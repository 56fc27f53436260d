/*
 * Read-only pair of boolean switches that default to false; the class offers only getters.
 */
package com.cyberio.app.thf.entity;

/**
 * 审核开关
 */
public class AuditV2 {
    private boolean card; // 是否显示卡
    private boolean local; // 是否显示同城

    public boolean isCard() {
        return card;
    }

    public boolean isLocal() {
        return local;
    }
}
