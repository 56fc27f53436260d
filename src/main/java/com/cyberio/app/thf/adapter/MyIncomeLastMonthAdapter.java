/*
 * Binds last month's earnings rows, each a name and an amount, into the shared adapter_my_income
 * layout with alternating row backgrounds.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.UsertatisticalBean;

/**
 * 我的沉淀-收益统计-上月
 */
public class MyIncomeLastMonthAdapter extends BaseQuickAdapter<UsertatisticalBean.LastmonthListDTO, BaseViewHolder> {

    public MyIncomeLastMonthAdapter() {
        super(R.layout.adapter_my_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, UsertatisticalBean.LastmonthListDTO item) {
        if(item==null){
            return;
        }
        // getName and getEarnings go straight to setText, with no suffix or formatting added.
        helper.setText(R.id.tv_name,item.getName())
                .setText(R.id.tv_money,item.getEarnings());
        // Rows at even adapter positions (0, 2, 4) get shape_gray. Odd positions have their
        // background cleared.
        if((helper.getAdapterPosition() & 1) == 0){
            helper.setBackgroundRes(R.id.layout_liner,R.drawable.shape_gray);
        } else {
            // Resource 0 removes the background. This is needed because a holder that was gray at
            // an even position can be reused at an odd one.
            helper.setBackgroundRes(R.id.layout_liner,0);
        }
    }
}
