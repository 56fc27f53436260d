/*
 * Binds an EventsBean row to an event card. It loads the picture, sets the title, and builds a
 * time line from start and end time, such as "时间：A 至 B". Null items return early, so that row's
 * views keep whatever they showed before.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.EventsBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 活动
 */
public class EventsAdapter extends BaseQuickAdapter<EventsBean, BaseViewHolder> {
    public EventsAdapter() {
        super(R.layout.adapter_events);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, EventsBean item) {
        if (item == null) return;

        ImageView img = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getPicture(), img);

        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, "时间：" + item.getStartTime() + " 至 " + item.getEndTime());
    }
}
