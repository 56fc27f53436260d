/*
 * Binds each DataV2Bean to a single icon view by loading its icon image. Null items return early
 * and leave the row unchanged. No other field of the bean is shown and no child clicks are
 * registered.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.DataV2Bean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 首页币豆展示
 */
public class HomeDataV2Adapter extends BaseQuickAdapter<DataV2Bean, BaseViewHolder> {
    public HomeDataV2Adapter() {
        super(R.layout.adapter_home_data_v2);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, DataV2Bean item) {
        if (item == null) return;

        ImageView img = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getIcon(), img);
    }
}
