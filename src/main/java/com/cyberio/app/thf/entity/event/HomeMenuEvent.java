package com.cyberio.app.thf.entity.event;

/**
 * 首页菜单事件
 */
public class HomeMenuEvent {
}
