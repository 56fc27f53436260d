/*
 * Binds order search results as labeled rows: order number, goods name, payment and cashback
 * amounts in 元, order time and status name. Only BaseOrderBean getters are read, and convert sets
 * no images or child click targets.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseOrderBean;

/**
 * 订单搜索
 */
public class SearchOrderAdapter extends BaseQuickAdapter<BaseOrderBean, BaseViewHolder> {

    public SearchOrderAdapter() {
        super(R.layout.adapter_search_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseOrderBean item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.tv_order_number,"订单号："+item.getHyxOrderId())
                .setText(R.id.tv_title,item.getHyxGoodName())
                .setText(R.id.tv_pay,"付款："+item.getHyxPayPrice()+"（元）")
                .setText(R.id.tv_back_price,"返佣："+item.getHyxPubFree()+"（元）")
                .setText(R.id.tv_time,"下单时间："+item.getHyxPaidTime())
                .setText(R.id.tv_state,item.getHyxOrderStatusName());
    }
}
