/*
 * Binds home-page entry items into the enum_adapter layout, loading each icon through
 * GlideUtils.loadImg and showing its name.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.HomeEnumBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class HomeEnumAdapter extends BaseQuickAdapter<HomeEnumBean, BaseViewHolder> {

    public HomeEnumAdapter() {
        super(R.layout.enum_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeEnumBean item) {
        // Null entries return before binding, so the recycled row keeps its previous icon and
        // name.
        if (item==null){
            return;
        }
        ImageView image = helper.itemView.findViewById(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getIcon(),image);

        helper.setText(R.id.tv_name, item.getName());
    }
}
