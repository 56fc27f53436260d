/*
 * Binds BaseItemsBean2 products to the base_items_adapter_vip layout through BaseQuickAdapter's
 * convert callback. Each row gets the thumbnail, a type-iconed title, the shop name with a shop
 * icon, and a price block. The price block shows a struck original price only when the lowest
 * price is non-empty and differs from the coupon price. tv_content holds the VIP discount
 * expressed in tenths and followed by 折, and the commission shows as 预返 text.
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
import com.cyberio.app.thf.entity.BaseItemsBean2;
import com.cyberio.app.thf.utils.CustomImageSpan;
import com.cyberio.app.thf.utils.GlideUtils;

import java.text.DecimalFormat;

public class BaseItemsAdapter2 extends BaseQuickAdapter<BaseItemsBean2, BaseViewHolder> {

    public BaseItemsAdapter2() {
        super(R.layout.base_items_adapter_vip);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemsBean2 item) {
        if (item == null) {
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, item.getHyxThumbPic(), iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        SpannableString content_title = new SpannableString("  " + item.getHyxGoodName());
        // A null good type throws NullPointerException; unknown types fall back to the plain name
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

        // Example: lowest "99" and coupon "79" show ￥79 with a struck ￥99. Equal prices, or an
        // empty lowest price, show ￥ plus the lowest price and hide the old price.
        if (!TextUtils.isEmpty(item.getLowestPrice()) && !item.getLowestPrice().equals(item.getLowestCouponPrice())) {
            // Unlike the other adapters, the coupon branch also shows a plain ￥ sign rather than
            // 券后￥.
            helper.setText(R.id.tv_view, "￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestCouponPrice());
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            // setFlags replaces all paint flags. The else branch hides this view instead of
            // clearing the strike-through.
            tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//加删除线
            helper.setText(R.id.tv_old_price, "￥" + item.getLowestPrice());
            // true makes the view visible and false makes it gone.
            helper.setGone(R.id.tv_old_price, true);
        } else {
            helper.setText(R.id.tv_view, "￥");
            helper.setText(R.id.tv_actualPrice, item.getLowestPrice());
            helper.setGone(R.id.tv_old_price, false);
        }
        // "#.0" always prints one decimal and drops a leading zero. Rounding is DecimalFormat's
        // default half-even.
        DecimalFormat decimalFormat = new DecimalFormat("#.0");
        // The discount is scaled by ten. Example: 0.85 becomes 8.5 and shows "8.5折"; 0.5 shows
        // "5.0折"; 0.05 becomes 0.5 and shows ".5折".
        double vipDiscount = item.getVipdiscount() * 10.0;
        String p = decimalFormat.format(vipDiscount);//format 返回的是字符串
        helper.setText(R.id.tv_content, p+"折");
        helper.setText(R.id.tv_back_price, "预返" + item.getCommission() + "元");
    }
}
