/*
 * Binds a WaiMaiListBean.ListDTO into the adapter_hotel layout: it loads the picture into the icon
 * view and sets the title. There is no null check, so every entry must be non-null when bound.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 外卖列表
 */
public class HotelAdapter extends BaseQuickAdapter<WaiMaiListBean.ListDTO, BaseViewHolder> {
    public HotelAdapter() {
        super(R.layout.adapter_hotel);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, WaiMaiListBean.ListDTO item) {
        ImageView img = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getPicture(), img);
        
        holder.setText(R.id.tv_title, item.getTitle());
    }
}
