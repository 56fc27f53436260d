/*
 * Binds each TgBean to a row that shows only its icon image, loaded through GlideUtils with an
 * extra argument of 30. No text is set.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.TgBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * Describe: 团购活动
 */
public class TgActivityAdapter extends BaseQuickAdapter<TgBean, BaseViewHolder> {

    public TgActivityAdapter() {
        super(R.layout.adapter_tg_activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, TgBean bean) {
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Unlike most sibling adapters there is no null guard, so every item in the list must be
        // non-null.
        GlideUtils.loadImg(mContext, bean.getIcon(), 30, iv_icon);
    }
}
