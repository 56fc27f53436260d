/*
 * Binds one order record to a row. The row shows the product image, an optional marker, names, a
 * colored status badge for the codes 12, 3 and 13, amounts, and paid and settled times. Text
 * fields pass through StringUtils.null2Length0 before display.
 */
package com.cyberio.app.thf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.TbOrderBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.StringUtils;

/**
 * Describe: 淘宝订单adapter
 */
public class TbShareAdapter extends BaseQuickAdapter<TbOrderBean.ListDTO, BaseViewHolder> {

    public TbShareAdapter() {
        super(R.layout.tb_order_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbOrderBean.ListDTO bean) {
        if (bean == null) return;
        int orderStatus = bean.getOrderStatus();
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        if (bean.getShopImage().startsWith("http:") || bean.getShopImage().startsWith("https:")) {
            GlideUtils.loadImg(mContext, bean.getShopImage(), 10, iv_icon);
        } else {
            GlideUtils.loadImg(mContext, "https://" + bean.getShopImage(), 10, iv_icon);
        }
        // The marker shows only when refund_tag equals 1. Any other value hides it.
        helper.setGone(R.id.iv_power, bean.getRefund_tag() == 1);//判断维权工作状态
        //商品名称
        helper.setText(R.id.tv_title, StringUtils.null2Length0(bean.getShopName()));
        //副标题
        helper.setText(R.id.tv_subtitle, StringUtils.null2Length0(bean.getSkuName()));
        //订单状态 3:订单结算，12:订单付款， 13:订单失效
        if (orderStatus == 12) {
            helper.setText(R.id.tv_state, "已付款");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_blue);
        } else if (orderStatus == 3) {
            helper.setText(R.id.tv_state, "已结算");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_main_btn);
        } else if (orderStatus == 13) {
            helper.setText(R.id.tv_state, "已失效");
            helper.setBackgroundRes(R.id.tv_state, R.drawable.shape_grey);
        } else {
            helper.setText(R.id.tv_state, "");
            // Resource 0 clears the background, so a status code outside 3, 12 and 13 gives an
            // empty, unstyled badge rather than one left over from a recycled row.
            helper.setBackgroundRes(R.id.tv_state, 0);
        }
        //结算金额
        helper.setText(R.id.tv_over_money, StringUtils.null2Length0(bean.getAlipayPrice()));
        //预估收入
        helper.setText(R.id.tv_income, StringUtils.null2Length0(bean.getPubFree()));
        //付款时间 paidTime
        helper.setText(R.id.tv_payment_time, StringUtils.null2Length0(bean.getPaidTime()) + " 付款");
        //结算时间  sureTime
        helper.setText(R.id.tv_settlement_time, StringUtils.null2Length0(bean.getSureTime()) + " 结算");
        // The settlement line is shown only when sureTime is non-empty. Otherwise the row would
        // show the suffix 结算 with no time in front of it.
        helper.setGone(R.id.tv_settlement_time, !TextUtils.isEmpty(bean.getSureTime()));

    }

}
