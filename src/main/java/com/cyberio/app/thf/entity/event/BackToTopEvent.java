package com.cyberio.app.thf.entity.event;

/**
 * 返回顶部事件
 */
public class BackToTopEvent {
}
