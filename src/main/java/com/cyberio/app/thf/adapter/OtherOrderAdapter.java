/*
 * Lists order platforms as rows of icon and name. A null item returns early, which leaves a reused
 * row's views as they were.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.utils.GlideUtils;

public class OtherOrderAdapter extends BaseQuickAdapter<OrderPlatform, BaseViewHolder> {

    public OtherOrderAdapter() {
        super(R.layout.adapter_other_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPlatform item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // The icon goes to GlideUtils without the extra number that the picture loads elsewhere
        // pass, such as 15 or 30.
        GlideUtils.loadImg(mContext,item.getIcon(),iv_icon);
        helper.setText(R.id.tv_name,item.getName());
    }
}
