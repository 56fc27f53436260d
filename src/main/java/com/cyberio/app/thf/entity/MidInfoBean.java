/*
 * Wraps a MidBean as an item for a sectioned, multi-type list adapter from the
 * BaseRecyclerViewAdapterHelper library, which reads getItemType().
 */
package com.cyberio.app.thf.entity;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class MidInfoBean extends SectionMultiEntity<MidBean> {
    public static final int VIEW_TYPE_JD = 0;
    public static final int VIEW_TYPE_PDD = 1;
    public static final int VIEW_TYPE_VIP = 2;
    public static final int VIEW_TYPE_TB = 3;
    private int mItemType;

    /**
     * mItemType stays 0 here, so getItemType() returns VIEW_TYPE_JD for items made this way.
     */
    public MidInfoBean(MidBean midBean) {
        super(midBean);
    }

    /**
     * Passes false and a null header to the base, so this item is not a section header.
     */
    public MidInfoBean(int itemType) {
        super(false, null);
        mItemType = itemType;
    }

    @Override
    public int getItemType() {
        return mItemType;
    }
}
