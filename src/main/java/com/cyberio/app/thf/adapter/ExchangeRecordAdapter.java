/*
 * Binds an ExchangeRecordBean as one exchange-record row. It loads the icon and fills in the order
 * number, item name, integral value, receiving account, exchange time and state name through
 * chained setText calls. Null items return early. The SetTextI18n lint warning is suppressed for
 * the class because the labels are built by concatenation.
 */
package com.cyberio.app.thf.adapter;

import android.annotation.SuppressLint;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.ExchangeRecordBean;
import com.cyberio.app.thf.utils.GlideUtils;

/**
 * 兑换记录
 */
@SuppressLint("SetTextI18n")
public class ExchangeRecordAdapter extends BaseQuickAdapter<ExchangeRecordBean, BaseViewHolder> {
    public ExchangeRecordAdapter() {
        super(R.layout.exchange_record_adapter);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExchangeRecordBean item) {
        if (item == null) return;

        ImageView imageView = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getIcon(), imageView);

        helper.setText(R.id.tv_order_number, "订单号:" + item.getOrder_sn())
                .setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_integral, item.getIntegral() + "")
                .setText(R.id.tv_account, "兑换账户：" + item.getRecipient())
                .setText(R.id.tv_time, "兑换时间:" + item.getExchange_time())
                .setText(R.id.tv_state, item.getState_name());
    }


}
