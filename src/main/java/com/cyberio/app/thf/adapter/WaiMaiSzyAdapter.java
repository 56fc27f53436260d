/*
 * Binds each group to a row of adapter_waimai_szy by position in its list: entry 0's picture fills
 * iv_icon, and entries 1 and 2 fill iv_mt_wm and iv_elm_wm, whose taps pass that entry and the
 * activity kept from construction to OpenUtils.open.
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

import java.util.List;

public class WaiMaiSzyAdapter extends BaseQuickAdapter<WaiMaiListBean, BaseViewHolder> {
    final BaseActivity mActivity;

    public WaiMaiSzyAdapter(BaseActivity mActivity) {
        super(R.layout.adapter_waimai_szy);
        this.mActivity = mActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, WaiMaiListBean item) {
        // A group must carry three or more entries; with only two, the get(2) call throws
        // IndexOutOfBoundsException during binding and no listener is set.
        final List<WaiMaiListBean.ListDTO> list = item.getList();
        ImageView mIvIcon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, list.get(0).getPicture(), mIvIcon);
        ImageView mIvMtSc = holder.getView(R.id.iv_mt_wm);
        GlideUtils.loadImg(mContext, list.get(1).getPicture(), mIvMtSc);
        ImageView mIvElmSc = holder.getView(R.id.iv_elm_wm);
        GlideUtils.loadImg(mContext, list.get(2).getPicture(), mIvElmSc);
        // Rapid repeat clicks are filtered by the ClickFilterHook aspect woven into onClick
        mIvMtSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // get(1) runs at tap time on the captured list, so it opens whatever entry sits at
                // that position when tapped.
                OpenUtils.open(mActivity ,list.get(1));
            }
        });
        mIvElmSc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenUtils.open(mActivity ,list.get(2));
            }
        });
    }
}
