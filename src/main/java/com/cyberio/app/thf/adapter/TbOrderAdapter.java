/*
 * Binds each order entry of TbOrderBean into the tb_order_adapter row shared with JdOrderAdapter.
 * convert makes sure the shop image URL carries a scheme, fills shop and SKU names, and maps
 * orderStatus to a coloured state badge. It then writes the paid price, fee and both times. Unlike
 * JdOrderAdapter, the amounts don't depend on status, and here setGone is applied only to the
 * settlement time row.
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

public class TbOrderAdapter extends BaseQuickAdapter<TbOrderBean.ListDTO, BaseViewHolder> {
    public TbOrderAdapter( ) {
        super(R.layout.tb_order_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbOrderBean.ListDTO item) {
        if (item== null){
            return;
        }
        int status=item.getOrderStatus();
        ImageView iv = helper.getView(R.id.iv_icon);
        if (item.getShopImage().startsWith("http:") || item.getShopImage().startsWith("https:")) {
            //存在http
            GlideUtils.loadImg(mContext,item.getShopImage(),10,iv);
        } else {
            //不存在http
            GlideUtils.loadImg(mContext,"https://"+item.getShopImage(),10,iv);
        }
        helper.setText(R.id.tv_title, StringUtils.null2Length0(item.getShopName()));
        helper.setText(R.id.tv_subtitle, StringUtils.null2Length0(item.getSkuName()));
        // These codes differ from JdOrderAdapter's: 3 means settled with shape_main, and 13 gets
        // the grey invalid badge; any other code clears text and background so a recycled row
        // loses an earlier badge.
        if (status==12){
            helper.setText(R.id.tv_state, "已付款");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_blue);
        }else if (status==3){
            helper.setText(R.id.tv_state, "已结算");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_main);
        }else if (status==13){
            helper.setText(R.id.tv_state, "已失效");
            helper.setBackgroundRes(R.id.tv_state,R.drawable.shape_grey);
        }else {
            helper.setText(R.id.tv_state, "");
            helper.setBackgroundRes(R.id.tv_state,0);
        }
        helper.setText(R.id.tv_over_money, StringUtils.null2Length0(item.getAlipayPrice()));
        helper.setText(R.id.tv_income,  StringUtils.null2Length0(item.getPubFree()));
        helper.setText(R.id.tv_payment_time, StringUtils.null2Length0(item.getPaidTime()) + " 付款");
        // The suffixed label is built first, and setGone then hides the row when sureTime is
        // empty.
        helper.setText(R.id.tv_settlement_time, StringUtils.null2Length0(item.getSureTime()) + " 结算");
        helper.setGone(R.id.tv_settlement_time,!TextUtils.isEmpty(item.getSureTime()));
    }
}
