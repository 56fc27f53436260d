package com.cyberio.app.thf.entity.event;

/**
 * 事件基类
 */

public class BaseEvent {
}
