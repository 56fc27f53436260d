/*
 * Binds BaseHomeBean.MenuList.ItemArrayDTO entries as menu icons. The maximum size comes from one
 * width and height fixed at construction for the whole list, scaled to the screen width. Null
 * items return early.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseHomeBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 首页菜单列表
 */
public class HomeMenuListAdapter extends BaseQuickAdapter<BaseHomeBean.MenuList.ItemArrayDTO, BaseViewHolder> {
    /**
     * Shared icon sizes in units of a 304-wide reference. For example, iconw 76 on a 1080-pixel
     * screen caps each icon at 76*1080/304 = 270 pixels.
     */
    private final int iconw;
    private final int iconh;

    public HomeMenuListAdapter(int iconw, int iconh) {
        super(R.layout.adapter_home_menu_list);
        this.iconw = iconw;
        this.iconh = iconh;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BaseHomeBean.MenuList.ItemArrayDTO item) {
        if (item == null) return;

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        // Integer division truncates, so the multiplication comes first to avoid losing the
        // fraction early.
        iv_icon.setMaxWidth(iconw * ScreenUtils.getScreenWidth() / 304);
        iv_icon.setMaxHeight(iconh * ScreenUtils.getScreenWidth() / 304);

        GlideUtils.loadImg(mContext, item.getIcon(), iv_icon);
    }
}
