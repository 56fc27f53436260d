/*
 * Binds BaseItemsBean products to the base_items_adapter layout through BaseQuickAdapter's convert
 * callback. Each row gets the thumbnail, a title prefixed with an icon chosen by the good type,
 * and the shop name with a shop icon. A non-empty coupon price switches the row to coupon mode,
 * where tv_content holds the struck original price instead of sales and review counts. The
 * commission text is always shown.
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
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.utils.CustomImageSpan;
import com.cyberio.app.thf.utils.GlideUtils;

public class BaseItemsAdapter1 extends BaseQuickAdapter<BaseItemsBean, BaseViewHolder> {

    public BaseItemsAdapter1() {
        super(R.layout.base_items_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemsBean item) {
        if (item == null) {
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // A single thumbnail URL is used here, so no list index can fail.
        GlideUtils.loadImg(mContext, item.getHyxThumbPic(), iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        SpannableString content_title = new SpannableString("  " + item.getHyxGoodName());
        // A null good type throws NullPointerException here. Unknown types show the plain name
        // without the leading spaces.
        switch (item.getHyxGoodType()) {
            case "g":
                content_title.setSpan(new CustomImageSpan(mContext, R.drawable.self_support, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(content_title);
                break;
            case "tb":
                content_title.setSpan(new CustomImageSpan(mContext, R.drawable.tianmao, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(content_title);
                break;
            case "jd":
                content_title.setSpan(new CustomImageSpan(mContext, R.drawable.jingdong, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(content_title);
                break;
            case "pdd":
                content_title.setSpan(new CustomImageSpan(mContext, R.drawable.pdd, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(content_title);
                break;
            case "vip":
                content_title.setSpan(new CustomImageSpan(mContext, R.drawable.vip, 1), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(content_title);
                break;
            default:
                helper.setText(R.id.tv_title, item.getHyxGoodName());
                break;
        }

        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        SpannableString content_subtitle = new SpannableString("  " + item.getHyxShopName());
        content_subtitle.setSpan(new CustomImageSpan(mContext, R.drawable.ic_shop, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_subtitle.setText(content_subtitle);

        // Coupon mode depends only on the coupon price being non-empty, so equal coupon and lowest
        // prices still show both. Example: coupon "79" and lowest "99" show 券后￥79 above a struck
        // ￥99.
        if (!TextUtils.isEmpty(item.getLowestCouponPrice())) {
            helper.setGone(R.id.view_coupons, true);
            helper.setText(R.id.tv_view, "券后￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestCouponPrice());
            // tv_content is reused for two meanings. Because holders are recycled, the else branch
            // resets its flags to anti-alias only to remove any earlier strike-through.
            TextView tv_old_price = helper.getView(R.id.tv_content);
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
            helper.setText(R.id.tv_content, "￥" + item.getLowestPrice());
        } else {
            helper.setGone(R.id.view_coupons, false);
            helper.setText(R.id.tv_view, "￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestPrice());
            TextView tv_content = helper.getView(R.id.tv_content);
            tv_content.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            // Example: 120 orders and 35 reviews give "销量数:120/好评数:35".
            helper.setText(R.id.tv_content, "销量数:" + item.getHyxOrder30Days() + "/好评数:" + item.getComments());

        }
        // true makes the commission view visible in every row.
        helper.setGone(R.id.tv_back_price, true);
        helper.setText(R.id.tv_back_price, "返现" + item.getCommission() + "元");
    }
}
