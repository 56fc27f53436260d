/*
 * Binds search results into base_items_adapter rows. convert loads the thumbnail, prefixes the
 * goods name with a badge chosen by hyxGoodType and prefixes the shop name with a shop icon. It
 * then picks a coupon or a plain price layout depending on whether lowestCouponPrice is empty. The
 * cash-back line is shown on every row. Both price branches set the same views, so a recycled row
 * carries nothing over from a previous entry.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.SearchBean;
import com.cyberio.app.thf.utils.CustomImageSpan;
import com.cyberio.app.thf.utils.GlideUtils;

public class SearchAdapter extends BaseQuickAdapter<SearchBean, BaseViewHolder> {
    public SearchAdapter( ) {
        super(R.layout.base_items_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBean item) {
        if (item== null){
            return;
        }
        ImageView iv = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getHyxThumbPic(),iv);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The two leading spaces leave index 0 for the badge span and keep a gap before the name.
        SpannableString spannableString = new SpannableString("  " + item.getHyxGoodName());
        // Only the five codes g, vip, tb, jd and pdd get a badge; any other code sets the bare
        // name without the leading spaces.
        switch (item.getHyxGoodType()){
            case "g":
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.self_support, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "vip":
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.vip, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "tb":
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.tianmao, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "jd":
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.jingdong, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "pdd":
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.pdd, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            default:
                helper.setText(R.id.tv_title, item.getHyxGoodName());
                break;
        }
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        SpannableString spannableString2 = new SpannableString("  " + item.getHyxShopName());
        // The shop icon passes 2 as CustomImageSpan's third argument, while the badges above pass
        // 1.
        spannableString2.setSpan(new CustomImageSpan(mContext, R.drawable.ic_shop, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_subtitle.setText(spannableString2);
        // A non-empty coupon price shows the coupon block and puts the coupon price in the main
        // price slot with a 券后￥ label. The lowest price moves to tv_content, struck through. For
        // example, coupon 19.9 and lowest 29.9 show 券后￥19.9 above a struck ￥29.9.
        if (!TextUtils.isEmpty(item.getLowestCouponPrice())){
            helper.setGone(R.id.view_coupons,true);
            helper.setText(R.id.tv_view, "券后￥");
            helper.setText(R.id.tv_actualPrice,item.getLowestCouponPrice() );
            TextView textView =  helper.getView(R.id.tv_content);
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG   );
            helper.setText(R.id.tv_content, "￥" + item.getLowestPrice());
        }else {
            helper.setGone(R.id.view_coupons,false);
            helper.setText(R.id.tv_view, "￥");
            helper.setText(R.id.tv_actualPrice,item.getLowestPrice() );
            TextView textView =  helper.getView(R.id.tv_content);
            // Resetting the paint to anti-alias only removes a strike-through left on this
            // recycled view by an earlier coupon entry; tv_content then shows the
            // getHyxOrder30Days and getComments values.
            textView.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_content,("销量数:"+(item.getHyxOrder30Days()))+("/好评数:"+(item.getComments()))  );

        }
        // Visibility is forced on for every bind, and the text wraps the commission as 返现…元, so a
        // commission of 3 reads 返现3元.
        helper.setGone(R.id.tv_back_price,true);
        helper.setText(R.id.tv_back_price,("返现"+(item.getCommission()))+("元")  );
    }
}
