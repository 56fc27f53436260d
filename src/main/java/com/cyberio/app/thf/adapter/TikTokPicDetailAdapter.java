/*
 * Shows each string as an image loaded into a single view through GlideUtils. A null path leaves
 * the recycled row as it was.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * Describe: 抖音图片详情adapter
 */
public class TikTokPicDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public TikTokPicDetailAdapter() {
        super(R.layout.adapter_pic_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, String path) {
        // This null check only skips binding. An empty string still reaches loadImg.
        if (path == null) return;
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, path, iv_icon);
    }
}
