package com.cyberio.app.thf.entity.event;

/**
 * 微信绑定事件
 */
public class WeChatBindEvent {
}
