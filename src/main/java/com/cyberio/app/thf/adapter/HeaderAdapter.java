/*
 * Binds a HomePlatformV2.PlatDTO.ListDTO as a header entry with a title and subtitle. The checked
 * flag switches the subtitle between white text on shape_color_primary and textColorAssist text on
 * shape_gray. Both states are set on every bind, so recycled rows never show another item's
 * selection.
 */
package com.cyberio.app.thf.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.HomePlatformV2;

/**
 * 首页：常购好物
 */
public class HeaderAdapter extends BaseQuickAdapter<HomePlatformV2.PlatDTO.ListDTO, BaseViewHolder> {
    public HeaderAdapter() {
        super(R.layout.adapter_header);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomePlatformV2.PlatDTO.ListDTO item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_subtitle, item.getSubtitle())
                .setTextColor(R.id.tv_subtitle, ColorUtils.getColor(item.isChecked() ? R.color.white : R.color.textColorAssist))
                .setBackgroundRes(R.id.tv_subtitle, item.isChecked() ? R.drawable.shape_color_primary : R.drawable.shape_gray);
    }
}
