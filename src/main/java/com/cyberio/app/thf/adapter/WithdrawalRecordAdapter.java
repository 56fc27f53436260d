/*
 * Writes a withdrawal record's state, order id, price and two times into one row's text views.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder> {

    public WithdrawalRecordAdapter() {
        super(R.layout.adapter_withdrawal_record);
    }

    @Override
    protected void convert(BaseViewHolder holder, WithdrawalRecordBean item) {
        // A null item returns before any setText, leaving a recycled row's earlier text.
        if(item == null){
            return ;
        }

        // A price of 12.5 shows as ￥12.5; the two times get labels meaning application time and
        // completion time.
        holder.setText(R.id.tv_stateName, item.getStateName())
                .setText(R.id.tv_orderId, item.getOrderId())
                .setText(R.id.tv_price, "￥"+item.getPrice())
                .setText(R.id.tv_createTime, "申请时间："+item.getCreateTime())
                .setText(R.id.tv_endTime, "完成时间："+item.getEndTime());

        }

}
