/*
 * Binds each TgBean to a grid cell showing its icon and its name, without the null guard some
 * sibling adapters use.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.TgBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * Describe: 团购活动item
 */
public class TgActivityItemAdapter extends BaseQuickAdapter<TgBean, BaseViewHolder> {

    public TgActivityItemAdapter() {
        super(R.layout.adapter_tg_activity_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, TgBean bean) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // This uses the three-argument loadImg, with no number, unlike TgActivityAdapter, which
        // passes 30 for the same kind of item.
        GlideUtils.loadImg(mContext, bean.getIcon(), iv_icon);
        helper.setText(R.id.tv_name, bean.getName());
    }
}
