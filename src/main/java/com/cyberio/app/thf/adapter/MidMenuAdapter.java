/*
 * Shows MidBean venue entries with a layout picked by each entry's item type: 101 and 201 share
 * mid_menu_adapter, 301 uses the vip layout and 11 the tb layout. convert loads the icon for the
 * type, sets the title only for 101 and 201, and sends taps on tv_go and tv_copy to the host's
 * child-click listener.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.utils.GlideUtils;

import java.util.List;

public class MidMenuAdapter extends BaseMultiItemQuickAdapter<MidBean.VenueListDTO, BaseViewHolder> {
    public MidMenuAdapter(List<MidBean.VenueListDTO> data) {
        super(data);
        addItemType(101, R.layout.mid_menu_adapter);
        addItemType(201, R.layout.mid_menu_adapter);
        addItemType(301, R.layout.mid_menu_adapter_vip);
        addItemType(11, R.layout.mid_menu_adapter_tb);
    }

    @Override
    protected void convert(BaseViewHolder helper, MidBean.VenueListDTO item) {
        if (item == null) {
            return;
        }
        ImageView iv = helper.getView(R.id.iv_icon);
        // Both ids are registered on every bind whatever the type, so the host's
        // OnItemChildClickListener receives the row position for either button.
        helper.addOnClickListener(R.id.tv_go,R.id.tv_copy);
        switch (helper.getItemViewType()) {
            case 11:
                GlideUtils.loadImg(mContext, item.getIcon(), 20, iv);
                break;
            case 101:
            case 201:
                GlideUtils.loadImg(mContext, item.getIcon(), iv);
                helper.setText(R.id.tv_name, item.getTitle());
                break;
            case 301:
                // Types 11 and 301 both use the four-argument loadImg with 20, while 101 and 201
                // use the three-argument form and also get a title.
                GlideUtils.loadImg(mContext, item.getIcon(), 20, iv);
                break;
        }
    }
}
