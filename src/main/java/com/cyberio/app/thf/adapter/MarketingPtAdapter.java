/*
 * Binds an EventCalendarBeanDTO as a platform activity row. It chooses a logo from the item's plat
 * code, then sets the title, the introduction and a date range such as "A - B". Items are used
 * without a null check, so entries must be non-null.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.EventCalendarBeanDTO;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 营销和平台活动
 */
public class MarketingPtAdapter extends BaseQuickAdapter<EventCalendarBeanDTO, BaseViewHolder> {
    public MarketingPtAdapter() {
        super(R.layout.adapter_pt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EventCalendarBeanDTO item) {
        ImageView iv_logo = holder.getView(R.id.iv_logo);
        // Putting the constant first means a null plat code falls through to R.mipmap.ic_icon
        // without throwing. Only "tb" and "jd" select their own drawables, and every other value
        // uses the default icon.
        if ("tb".equals(item.getPlat())) {
            GlideUtils.loadImg(mContext, R.drawable.ic_tb, iv_logo);
        } else if ("jd".equals(item.getPlat())) {
            GlideUtils.loadImg(mContext, R.drawable.ic_jd, iv_logo);
        } else {
            GlideUtils.loadImg(mContext, R.mipmap.ic_icon, iv_logo);
        }

        // The date line joins start and end time with " - " as they come, with no formatting.
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_subtitle, item.getIntroduce())
                .setText(R.id.tv_date, item.getStartTime() + " - " + item.getEndTime());
    }
}
