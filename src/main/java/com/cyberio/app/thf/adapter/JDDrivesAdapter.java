/*
 * Binds each drives item into the jd_drives_adapter layout, loading its image through Glide with
 * the default placeholder and showing its name.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.jd.JDDrivesBean;

public class JDDrivesAdapter extends BaseQuickAdapter<JDDrivesBean, BaseViewHolder> {

    public JDDrivesAdapter() {
        super(R.layout.jd_drives_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDDrivesBean item) {
        // Null rows are skipped, so the recycled view keeps what it showed before.
        if (item==null){
            return;
        }

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getImg()).placeholder(R.drawable.default_icon).into(image);

        helper.setText(R.id.tv_name, item.getName());
    }
}
