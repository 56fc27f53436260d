/*
 * Binds a Product.ListDTO as a product card. It registers the buy and copy buttons for child
 * clicks and shows the shop name, distance, an icon-prefixed title, the rebate amount and 30-day
 * sales. The price block has two cases. It shows a coupon price with the original price struck
 * through, or a single plain price, depending on whether the price differs from the lowest coupon
 * price.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.Product;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.CustomImageSpan;

/**
 * 得淘
 */
public class DtAdapter extends BaseQuickAdapter<Product.ListDTO, BaseViewHolder> {
    public DtAdapter() {
        super(R.layout.adapter_dt);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Product.ListDTO item) {
        if (item == null) return;

        holder.addOnClickListener(R.id.tv_buy, R.id.tv_copy);

        holder.setText(R.id.tv_store_name, item.getHyxShopName());
        // A null or empty distance shows as "距离 - 米". A value such as "350" shows as "距离 350 米".
        holder.setText(R.id.tv_distance, "距离 " + (TextUtils.isEmpty(item.getHyxDistance()) ? "-" : item.getHyxDistance()) + " 米");

        ImageView iv_icon = holder.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getHyxMainPic(), 20, iv_icon);

        TextView tv_title = holder.getView(R.id.tv_title);
        // The two leading spaces give the image span something to cover. The span over index 0 to
        // 1 replaces the first space, and the second space separates the icon from the name.
        String text = "  " + item.getHyxGoodName();
        SpannableString spannableString = new SpannableString(text);
        CustomImageSpan pic = new CustomImageSpan(mContext, R.drawable.tiktok, 2);
        spannableString.setSpan(pic, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//文字前面放置一个图片。
        tv_title.setText(spannableString);

        holder.setText(R.id.tv_back_price,"预返" + item.getCommission() + "元");

        // Example: price "99" with lowest coupon price "79" shows "￥79" and a struck "￥99". Equal
        // strings or an empty price take the else branch.
        if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals(item.getLowestCouponPrice())) {
            holder.setText(R.id.tv_actualPrice, "￥" + item.getLowestCouponPrice());

            TextView tv_old_price = holder.getView(R.id.tv_old_price);
            // setFlags replaces all paint flags, so anti-aliasing is set again together with
            // strike-through.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder.setText(R.id.tv_old_price, "￥" + item.getPrice());
            // In this holder, setGone's boolean means visible. True shows the old price and false
            // in the else branch hides it, so a recycled row never keeps a stale struck price.
            holder.setGone(R.id.tv_old_price, true);
        } else {
            holder.setText(R.id.tv_actualPrice, "￥" + item.getPrice());// 没有券
            holder.setGone(R.id.tv_old_price, false);
        }

        holder.setText(R.id.tv_sold,"已售 " + item.getHyxOrder30Days());
    }
}
