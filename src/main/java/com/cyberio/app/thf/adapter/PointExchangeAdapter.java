/*
 * Binds points-exchange items: an icon, a name, the points cost and the remaining stock.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.PointExchangeBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 积分兑换
 */
public class PointExchangeAdapter extends BaseQuickAdapter<PointExchangeBean, BaseViewHolder> {

    public PointExchangeAdapter() {
        super(R.layout.point_exchange_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PointExchangeBean item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getIcon(),iv_icon);
        // The stock label is 库存 plus a space plus the number, so 12 shows as "库存 12". The points
        // value is passed to setText with no prefix.
        helper.setText(R.id.tv_title,item.getName())
                .setText(R.id.tv_integral,item.getIntegral())
                .setText(R.id.tv_stock,"库存 "+item.getNumber());
    }
}
