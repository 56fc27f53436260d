/*
 * Binds a HomePlatformV2.ItemBigDTO.ListDTO into the adapter_item_big layout: it loads the icon
 * image and sets the name as the title. Items are used without a null check, so the list must not
 * contain null entries.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 首页大列表
 */
public class HomeItemBigAdapter extends BaseQuickAdapter<HomePlatformV2.ItemBigDTO.ListDTO, BaseViewHolder> {
    public HomeItemBigAdapter() {
        super(R.layout.adapter_item_big);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomePlatformV2.ItemBigDTO.ListDTO item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getIcon(), iv_icon);

        holder.setText(R.id.tv_title, item.getName());
    }
}
