package com.cyberio.app.thf.entity.event;

/**
 * 兑换事件
 */
public class ExchangeEvent {
}
