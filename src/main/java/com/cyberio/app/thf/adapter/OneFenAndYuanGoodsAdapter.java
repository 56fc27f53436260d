/*
 * Binds goods priced at one fen or one yuan: a thumbnail, a title and a shop name each led by an
 * inline icon, the current price, the struck-through original price and the expected cashback.
 * Each SpannableString is rebuilt on every bind, so the icon span always matches the current text.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.CustomImageSpan;

/**
 * 1分钱和1元钱的商品
 */
public class OneFenAndYuanGoodsAdapter extends BaseQuickAdapter<BaseItemsBean, BaseViewHolder> {

    public OneFenAndYuanGoodsAdapter() {
        super(R.layout.adapter_tk_1fen_and_1yuan);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemsBean item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getHyxThumbPic(),iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The text has two leading spaces and the span covers index 0 only. The icon replaces the
        // first space and the second remains as a gap, so "  Tea" renders as icon, space, "Tea".
        SpannableString sb_title = new SpannableString("  "+item.getHyxGoodName());
        // CustomImageSpan gets the context, the drawable and the value 2. SPAN_EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge out of the span.
        sb_title.setSpan(new CustomImageSpan(mContext, R.drawable.tiktok, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(sb_title);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        SpannableString sb_shop_name = new SpannableString("  "+item.getHyxShopName());
        sb_shop_name.setSpan(new CustomImageSpan(mContext,R.drawable.ic_shop, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_subtitle.setText(sb_shop_name);
        helper.setText(R.id.tv_actualPrice,"￥"+item.getPrice());
        TextView tv_content = helper.getView(R.id.tv_content);
        // setFlags replaces the paint's whole flag set with anti-aliasing plus strike-through, so
        // any other flags on this paint are dropped.
        tv_content.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);  //中划线
        helper.setText(R.id.tv_content,"￥"+item.getOriginalPrice());
        // The cashback label reads 预返, then the commission, then 元.
        helper.setText(R.id.tv_back_price,"预返"+item.getHyx_settle_commission()+"元");
    }
}
