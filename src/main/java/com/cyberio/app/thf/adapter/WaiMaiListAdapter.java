/*
 * Fills each row of adapter_waimai_list from one list entry: the entry's picture goes into the
 * icon, and tapping the icon hands that entry, together with the activity given at construction,
 * to OpenUtils.open.
 */
package com.cyberio.app.thf.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.OpenUtils;

public class WaiMaiListAdapter extends BaseQuickAdapter<WaiMaiListBean.ListDTO, BaseViewHolder> {
    final BaseActivity mActivity;
    public WaiMaiListAdapter(BaseActivity mActivity) {
        super(R.layout.adapter_waimai_list);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, WaiMaiListBean.ListDTO dto) {
        ImageView mIvIcon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, dto.getPicture(), mIvIcon);
        // Rapid repeat clicks are filtered by the ClickFilterHook aspect woven into onClick
        mIvIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Binding a recycled row replaces this listener, so a tap opens the entry the row
                // shows now, not one bound earlier.
                OpenUtils.open(mActivity ,dto);
            }
        });

    }
}
