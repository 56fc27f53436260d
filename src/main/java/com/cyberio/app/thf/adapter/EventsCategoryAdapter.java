/*
 * Binds a CodeNameBean as a category chip showing its name. The checked flag chooses either the
 * shape_main_btn background with white text, or the shape_stroke_disable_radius background with
 * textColorPrimaryDark text. Both branches set the background and the text color, so a recycled
 * chip never keeps the previous item's selection look.
 */
package com.cyberio.app.thf.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.CodeNameBean;

/**
 * 活动分类
 */
public class EventsCategoryAdapter extends BaseQuickAdapter<CodeNameBean, BaseViewHolder> {
    public EventsCategoryAdapter() {
        super(R.layout.adapter_events_category);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CodeNameBean item) {
        holder.setText(R.id.tv_title, item.getName());
        if (item.isChecked()) {
            holder.setBackgroundRes(R.id.tv_title, R.drawable.shape_main_btn);
            holder.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.white));
        } else {
            holder.setBackgroundRes(R.id.tv_title, R.drawable.shape_stroke_disable_radius);
            holder.setTextColor(R.id.tv_title, ColorUtils.getColor(R.color.textColorPrimaryDark));
        }
    }
}
