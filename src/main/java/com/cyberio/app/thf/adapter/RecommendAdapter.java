/*
 * Binds recommended goods from DetailBean into recommend_adapter rows. convert loads the main
 * picture, prefixes the title with an inline icon chosen by shop type, and writes both prices with
 * the ￥ sign. It shows either monthly sales or a user name, and keeps the struck-through original
 * price visible only when it differs from the actual price.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.utils.CustomImageSpan;

public class RecommendAdapter extends BaseQuickAdapter<DetailBean.DataDTO.ListDTO, BaseViewHolder> {
    public RecommendAdapter() {
        super(R.layout.recommend_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.DataDTO.ListDTO item) {
        if (item == null) {
            return;
        }
        TextView textView = helper.itemView.findViewById(R.id.tv_originalPrice);
        // Strike-through is set on every bind, so visibility alone decides whether the original
        // price appears.
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG   );

        ImageView iv = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getMainPic()).placeholder(R.drawable.default_icon).into(iv);

        TextView tvTitle = helper.itemView.findViewById(R.id.tv_title);
        // The two leading spaces give the span a character to replace: the icon covers index 0
        // only, and the second space separates it from the title. shopType "1" picks tianmao; any
        // other value picks tuijian.
        SpannableString spannableString = new SpannableString("  " + item.getTitle());
        spannableString.setSpan( new CustomImageSpan(mContext, (item.getShopType().equals("1") ? R.drawable.tianmao : R.drawable.tuijian), 1),  0,  1,  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTitle.setText(spannableString);

        helper.setText(R.id.tv_actualPrice, "￥"+item.getActualPrice());
        helper.setText(R.id.tv_originalPrice, "￥"+item.getOriginalPrice());

        // A monthSales of -1 switches the line to the user name instead of a sales count; a value
        // such as 250 shows the count 250.
        helper.setText(R.id.tv_MonthlySales, item.getMonthSales() == -1 ? ("推荐主播： " + (item.getUserName())) : ("月销量： " + (item.getMonthSales())));

        helper.setGone(R.id.tv_originalPrice, !item.getActualPrice().equals(item.getOriginalPrice()));
    }
}
