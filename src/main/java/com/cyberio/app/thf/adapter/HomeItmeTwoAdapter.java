/*
 * Binds a BaseHomeBean.ItmeTwoDTO.ItemArrayDTO as an image cell, then loads its icon. The icon's
 * maximum size is scaled from the item's own icon width and height relative to the screen width.
 * Null items return early.
 */
package com.cyberio.app.thf.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseHomeBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 首页列表第2种样式数据
 */
public class HomeItmeTwoAdapter extends BaseQuickAdapter<BaseHomeBean.ItmeTwoDTO.ItemArrayDTO, BaseViewHolder> {
    public HomeItmeTwoAdapter() {
        super(R.layout.adapter_home_item_two);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseHomeBean.ItmeTwoDTO.ItemArrayDTO item) {
        if (item == null) return;

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // Sizes are treated as units of a 304-wide reference and scaled with integer math. For
        // example, iconw 152 on a 1080-pixel screen gives 152*1080/304 = 540. Multiplying before
        // dividing keeps precision that dividing first would lose.
        iv_icon.setMaxWidth(item.getIconw() * ScreenUtils.getScreenWidth() / 304);
        iv_icon.setMaxHeight(item.getIconh() * ScreenUtils.getScreenWidth() / 304);

        GlideUtils.loadImg(mContext, item.getIcon(), iv_icon);
        // Logs the same computed sizes at error level on every bind.
        Log.e("屏幕数据：", " setMaxWidth：" + item.getIconw() * ScreenUtils.getScreenWidth() / 304 + " setMaxHeight：" + item.getIconh() * ScreenUtils.getScreenWidth() / 304);
    }
}
