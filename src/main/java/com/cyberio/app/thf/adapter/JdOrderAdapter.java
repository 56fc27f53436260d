/*
 * Binds each order entry of JdOrderBean into the tb_order_adapter row, the same layout
 * TbOrderAdapter fills. convert loads the item image, writes the SKU and shop names, then sets the
 * state badge and chooses estimated or actual amounts from the entry's status code. The payment
 * and settlement time rows are hidden whenever their time is empty, so each row shows only the
 * times the order has.
 */
package com.cyberio.app.thf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.JdOrderBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.StringUtils;

public class JdOrderAdapter extends BaseQuickAdapter<JdOrderBean.ListDTO, BaseViewHolder> {
    public JdOrderAdapter( ) {
        super(R.layout.tb_order_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JdOrderBean.ListDTO item) {
        // Returns before touching any view, so a null entry updates nothing in the row.
        if (item== null){
            return;
        }
        // validCode picks both the state badge and the price fields; codes other than 16, 17 and 3
        // clear the badge text and background here.
        int status=item.getValidCode();
        ImageView iv = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getImageUrl(),10,iv);
        helper.setText(R.id.tv_title, StringUtils.null2Length0_line(item.getSkuName()));
        helper.setText(R.id.tv_subtitle, StringUtils.null2Length0_line(item.getShopName()));
        if (status==16){
            helper.setText(R.id.tv_state, "已付款");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_blue);
        }else if (status==17){
            helper.setText(R.id.tv_state, "已结算");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_main);
        }else if (status==3){
            helper.setText(R.id.tv_state, "已失效");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_grey);
        }else {
            // Resetting text and background matters because rows are recycled: without it a badge
            // from an earlier entry would stay on this row.
            helper.setText(R.id.tv_state, "");
            helper.setBackgroundRes(R.id.tv_state,0);
        }
        // Only code 16 shows estimated amounts; every other code, including 17, 3 and unknown
        // ones, reads the actual values. For example, validCode 17 shows getActualCosPrice here
        // and getActualFee on the next line.
        helper.setText(R.id.tv_over_money, StringUtils.null2Length0_line((status==16?item.getEstimateCosPrice():item.getActualCosPrice())));
        helper.setText(R.id.tv_income,  StringUtils.null2Length0_line((status==16?item.getEstimateFee():item.getActualFee())));
        // The label text is set even when the time is empty, and setGone then decides visibility:
        // an empty orderTime makes the view GONE, anything else makes it VISIBLE.
        helper.setText(R.id.tv_payment_time, StringUtils.null2Length0(item.getOrderTime()) + " 付款");
        helper.setGone(R.id.tv_payment_time,!TextUtils.isEmpty(item.getOrderTime()));
        helper.setText(R.id.tv_settlement_time, StringUtils.null2Length0(item.getFinishTime()) + " 结算");
        helper.setGone(R.id.tv_settlement_time,!TextUtils.isEmpty(item.getFinishTime()));
    }
}
