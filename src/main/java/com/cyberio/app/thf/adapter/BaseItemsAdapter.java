/*
 * Binds BaseItemsBean products to rows of the base_items_adapter_jd layout through
 * BaseQuickAdapter's convert callback. Each row gets the first banner picture, a title prefixed
 * with an icon chosen by the good type, and the shop name with a shop icon. It also gets a price
 * block that shows a struck-through original price only when a distinct coupon price exists, plus
 * 30-day sales and commission text.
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

public class BaseItemsAdapter extends BaseQuickAdapter<BaseItemsBean, BaseViewHolder> {

    public BaseItemsAdapter() {
        super(R.layout.base_items_adapter_jd);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemsBean item) {
        if (item == null) {
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // get(0) needs a non-empty banner list; an empty list throws IndexOutOfBoundsException.
        GlideUtils.loadImg(mContext, item.getHyxBannerPicList().get(0), iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        // The span below covers only index 0, so the first of the two leading spaces is drawn as
        // the icon and the second keeps a gap before the name.
        SpannableString content_title = new SpannableString("  " + item.getHyxGoodName());
        // A null good type throws NullPointerException in this string switch. An unknown type
        // falls to default and shows the plain name without the leading spaces.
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

        // Example: lowest "99" and coupon "79" show 券后￥79 with a struck ￥99. If both are "99", or
        // the lowest price is empty, the row shows ￥ plus the lowest price and hides the old
        // price.
        if (!TextUtils.isEmpty(item.getLowestPrice()) && !item.getLowestPrice().equals(item.getLowestCouponPrice())) {
            helper.setText(R.id.tv_view, "券后￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestCouponPrice());
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            // setFlags replaces every paint flag. The else branch hides this view rather than
            // clearing the strike-through.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
            helper.setText(R.id.tv_old_price, "￥" + item.getLowestPrice());
            // In this holder, setGone(id, true) makes the view visible and false makes it gone.
            helper.setGone(R.id.tv_old_price, true);
        } else {
            helper.setText(R.id.tv_view, "￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestPrice());
            helper.setGone(R.id.tv_old_price, false);
        }
        helper.setText(R.id.tv_content, "销量数:"+item.getHyxOrder30Days());
        helper.setText(R.id.tv_back_price, "返现" + item.getCommission() + "元");
    }
}
