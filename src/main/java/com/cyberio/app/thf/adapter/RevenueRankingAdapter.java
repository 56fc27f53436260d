/*
 * Binds the team revenue ranking, showing each member's rank, mobile and total price, with badge
 * images for the top three.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.IncomeBean;

/**
 * 我的团队-收入排行榜
 */
public class RevenueRankingAdapter extends BaseQuickAdapter<IncomeBean.ListDTO, BaseViewHolder> {

    public RevenueRankingAdapter() {
        super(R.layout.revenue_ranking_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBean.ListDTO item) {
        if(item==null){
            return;
        }
        // Adapter positions start at 0, so adding 1 gives the displayed rank, with position 0 as
        // rank 1.
        int position = helper.getAdapterPosition()+1;
        // Text and background are cleared first so a reused holder does not carry a badge or
        // number from its previous position.
        helper.setText(R.id.tv_ranking,"").setBackgroundRes(R.id.tv_ranking,0);
        switch (position){
            case 1:
                helper.setBackgroundRes(R.id.tv_ranking,R.drawable.ic_no1);
                break;
            case 2:
                helper.setBackgroundRes(R.id.tv_ranking,R.drawable.ic_no2);
                break;
            case 3:
                helper.setBackgroundRes(R.id.tv_ranking,R.drawable.ic_no3);
                break;
            default:
                // From rank 4 on, the rank is shown as text with no background, so position 6
                // shows "7".
                helper.setText(R.id.tv_ranking,position+"");
        }
        helper.setText(R.id.tv_mobile,item.getMobile())
        .setText(R.id.tv_commission,item.getTotalPrice());
    }
}
