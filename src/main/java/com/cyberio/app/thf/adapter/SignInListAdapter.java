/*
 * Binds each sign-in day record to one row of the sign-in list. The reward amount, icon,
 * background and day label are each switched on whether that day is already signed.
 */
package com.cyberio.app.thf.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.SignInBean;

/**
 * Describe: 签到adapter
 */
public class SignInListAdapter extends BaseQuickAdapter<SignInBean.DataDTO, BaseViewHolder> {

    public SignInListAdapter() {
        super(R.layout.signin_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBean.DataDTO bean) {
        if (bean == null) return;
        helper.setText(R.id.tv_gold_num, "+" + bean.getIntegral());
        helper.setTextColor(R.id.tv_gold_num, bean.isIsSign() ? ColorUtils.getColor(R.color.black) : ColorUtils.getColor(R.color.textColorPrice));
        helper.setImageResource(R.id.iv_icon, bean.isIsSign() ? R.drawable.ic_yes : R.drawable.ic_gold_coin);
        helper.setBackgroundRes(R.id.layout_liner, bean.isIsSign() ? R.drawable.shape_sign_yes : R.drawable.shape_sign_no);
        // A signed day shows the signed label instead of a count. An unsigned day builds its label
        // from getWeek, so week 3 gives 第3天.
        helper.setText(R.id.tv_day, bean.isIsSign() ? "已签" : "第" + bean.getWeek() + "天");
        helper.setTextColor(R.id.tv_day, bean.isIsSign() ? ColorUtils.getColor(R.color.colorAssist) : ColorUtils.getColor(R.color.black));
    }

}
