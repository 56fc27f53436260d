/*
 * Binds each BybtBean row of a list: it registers the go and copy buttons for the adapter's
 * child-click callback and loads the item's image into the icon view.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BybtBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 必赚爆推
 */
public class BybtAdapter extends BaseQuickAdapter<BybtBean, BaseViewHolder> {
    public BybtAdapter() {
        super(R.layout.adapter_bybt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BybtBean item) {
        // This runs on every bind, so the host's child-click listener can tell which of the two
        // buttons was tapped on any recycled row.
        holder.addOnClickListener(R.id.frame_go, R.id.frame_copy);

        ImageView img = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getImg(), img);
    }
}
