/*
 * Shows a goods detail's pictures, one image per row, by handing each entry's img to GlideUtils.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.GoodsDetailBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class PicDetailAdapter extends BaseQuickAdapter<GoodsDetailBean.DetailPicsDTO, BaseViewHolder> {

    public PicDetailAdapter() {
        super(R.layout.adapter_pic_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailBean.DetailPicsDTO item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // No text is set, so this image is the row's only content. A null entry returns before
        // this line and leaves the recycled image in place.
        GlideUtils.loadImg(mContext,item.getImg(),iv_icon);
    }
}
