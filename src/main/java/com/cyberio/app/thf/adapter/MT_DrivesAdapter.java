/*
 * Binds each MT_DrivesListBean into the mt_drives_adapter row by writing its name and loading its
 * icon with Glide.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MT_DrivesListBean;

public class MT_DrivesAdapter extends BaseQuickAdapter<MT_DrivesListBean, BaseViewHolder> {

    public MT_DrivesAdapter() {
        super(R.layout.mt_drives_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, MT_DrivesListBean item) {
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_title, item.getName());

        ImageView iv = helper.itemView.findViewById(R.id.iv_icon);
        // Glide shows default_icon while the image loads, so a recycled row does not keep showing
        // the previous entry's icon.
        Glide.with(mContext).load(item.getIcon()).placeholder(R.drawable.default_icon).into(iv);
    }
}
