/*
 * Binds entry items into the shared enum_adapter layout, showing an icon loaded through Glide with
 * a placeholder and a title.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.jd.JDEnumBean;

import java.util.List;

public class JDEnumAdapter extends BaseQuickAdapter<JDEnumBean, BaseViewHolder> {

    /**
     * The data list goes to the base class at construction, so rows appear without a later call to
     * supply data.
     */
    public JDEnumAdapter(List<JDEnumBean> data) {
        super(R.layout.enum_adapter,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDEnumBean item) {
        if (item==null){
            return;
        }

        ImageView image = helper.itemView.findViewById(R.id.iv_icon);
        //由图片路径得到图片
        Glide.with(mContext).load(item.getIcon()).placeholder(R.drawable.default_icon).into(image);

        helper.setText(R.id.tv_name, item.getTitle());
    }
}
