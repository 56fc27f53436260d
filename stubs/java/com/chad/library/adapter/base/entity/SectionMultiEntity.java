/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base, not served by
 * any registry here): holds only the members the app calls. A multi-type item made either as a
 * section header or around a content item; nothing in the app reads the header flag, its text or
 * the content back, so they are not kept.
 */
package com.chad.library.adapter.base.entity;

public abstract class SectionMultiEntity<T> implements MultiItemEntity {

    public SectionMultiEntity(boolean isHeader, String header) {
    }

    public SectionMultiEntity(T t) {
    }
}
