/*
 * Binds home-page menu entries into the menu_adapter layout, loading each icon through
 * GlideUtils.loadImg and using the title as the label.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.utils.GlideUtils;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeMenuBean.ListDTO, BaseViewHolder> {

    public HomeMenuAdapter() {
        super(R.layout.menu_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeMenuBean.ListDTO item) {
        // A null entry returns before binding, so the recycled row keeps its previous icon and
        // text.
        if (item==null){
            return;
        }

        ImageView image = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getIcon(),image);

        helper.setText(R.id.tv_name, item.getTitle());
    }
}
