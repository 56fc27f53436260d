/*
 * Binds refund records of orders: goods icon, name and shop, a colored refund-status badge,
 * amounts, and the start and end times of the refund. Text fields pass through
 * StringUtils.null2Length0 before display, and tv_service_money passes through null2Length0_line
 * instead.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.PowerOrderBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.StringUtils;

public class PowerOrderAdapter extends BaseQuickAdapter<PowerOrderBean, BaseViewHolder> {

    public PowerOrderAdapter() {
        super(R.layout.power_order_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, PowerOrderBean item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if(item.getHyxGoodIcon().startsWith("http:") || item.getHyxGoodIcon().startsWith("https:")){
            GlideUtils.loadImg(mContext,item.getHyxGoodIcon(),10, iv_icon);
        }else {
            GlideUtils.loadImg(mContext,"https://"+ item.getHyxGoodIcon(),10, iv_icon);
        }
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getHyxGoodName()));
        helper.setText(R.id.tv_subtitle, StringUtils.null2Length0(item.getHyxShopName()));
        // Refund status 2 gets shape_green, 3 gets shape_main_btn and every other code gets
        // shape_grey. The default branch also replaces any background left by a recycled row.
        switch (item.getRefund_status()){
            case 2:
                helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_green);
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_main_btn);
                break;
            default:
                helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_grey);

        }
        helper.setText(R.id.tv_state,item.getRefund_status_name());
        helper.setText(R.id.tv_over_money,StringUtils.null2Length0(item.getSettle_fee()));//商品实际支付金额
        helper.setText(R.id.tv_income,StringUtils.null2Length0(item.getRefund_fee()));//佣金预估
        helper.setText(R.id.tv_service_money,StringUtils.null2Length0_line(item.getCommission_fee()));//平台服务费
        // The start time is followed by " 发起" and the end time by " 结束", and each passes through
        // null2Length0 first.
        helper.setText(R.id.tv_payment_time,StringUtils.null2Length0(item.getRefund_time())+" 发起");
        helper.setText(R.id.tv_settlement_time,StringUtils.null2Length0(item.getRefund_suit_time())+" 结束");
    }
}
