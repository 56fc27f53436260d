package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseOrderBean;
import com.cyberio.app.thf.utils.StringUtils;

/**
 * Describe: 抖音订单 adapter
 */
public class TikTokOrderAdapter extends BaseQuickAdapter<BaseOrderBean, BaseViewHolder> {
    /**
     * Binds one order with name, payment, commission, status, time and number.
     */
    public TikTokOrderAdapter() {
        super(R.layout.tiktok_order_adapter);
    }


    @Override
    protected void convert(BaseViewHolder helper, BaseOrderBean bean) {
        if (bean == null) return;
        // 商品名称  hyxGoodName 实付款  hyxPayPrice  佣金金额 hyxPubFree  订单状态 hyxOrderStatusName
        // 付款时间 hyxPaidTime  订单编号 hyxOrderId

        helper.setText(R.id.tv_title, StringUtils.null2Length0(bean.getHyxGoodName()));
        // The field is joined with its unit only when it is present, so a null value shows as
        // an empty text.
        helper.setText(R.id.tv_pay, bean.getHyxPayPrice() == null ? "" : bean.getHyxPayPrice() + "元");
        helper.setText(R.id.tv_commission, bean.getHyxPubFree() == null ? "" : bean.getHyxPubFree() + "元");
        helper.setText(R.id.tv_state, StringUtils.null2Length0(bean.getHyxOrderStatusName()));
        // The label is always included, so this text is never empty.
        helper.setText(R.id.tv_payment_time, StringUtils.null2Length0("付款时间：" + bean.getHyxPaidTime()));
        helper.setText(R.id.tv_order_number, StringUtils.null2Length0("订单号：" + bean.getHyxOrderId()));
    }


}
