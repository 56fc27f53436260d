/*
 * Binds each PlatformBean into the adapter_platform row, loading its icon through GlideUtils and
 * writing its name as the title; a null entry leaves the row untouched.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class PlatformAdapter extends BaseQuickAdapter<PlatformBean, BaseViewHolder> {

    public PlatformAdapter() {
        super(R.layout.adapter_platform);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlatformBean item) {
        if (item == null) {
            return;
        }
        ImageView iv = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getIcon(), iv);
        helper.setText(R.id.tv_title, item.getName());

    }
}
