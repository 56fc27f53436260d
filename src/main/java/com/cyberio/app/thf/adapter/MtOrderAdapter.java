/*
 * Fills one order row per BaseOrderBean: goods name, pay price and commission with 元 appended,
 * paid time, status name, order id and a refunded mark.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseOrderBean;

/**
 * 美团订单
 */
public class MtOrderAdapter extends BaseQuickAdapter<BaseOrderBean, BaseViewHolder> {

    public MtOrderAdapter() {
        super(R.layout.adapter_mt_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseOrderBean item) {
        if(item==null){
            return;
        }
        helper.setText(R.id.tv_goods_msg,item.getHyxGoodName())
                .setText(R.id.tv_goods_price,item.getHyxPayPrice()+"元")
                .setText(R.id.tv_goods_commission,item.getHyxPubFree()+"元")
                .setText(R.id.tv_order_time,item.getHyxPaidTime())
                .setText(R.id.tv_state,item.getHyxOrderStatusName());
        // setGone shows iv_refunded only when the status code is 9 and sets it GONE otherwise. A
        // recycled row therefore never keeps the mark from an earlier order.
        helper.setGone(R.id.iv_refunded,item.getHyxOrderStatus() == 9);
        helper.setText(R.id.tv_order_number,item.getHyxOrderId());
    }
}
