/*
 * Binds a product to a grid card. The title starts with a platform icon chosen by the type code,
 * the shop name starts with a shop icon, and there is a current price, a struck-through original
 * price when it differs, and an estimated return. Icons are inserted as CustomImageSpan objects
 * over the first character of a string that begins with two spaces.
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
import com.cyberio.app.thf.entity.TikTokGoodsBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.CustomImageSpan;

/**
 * Describe: 抖音商品adapter
 */
public class TikTokGoodsAdapter extends BaseQuickAdapter<TikTokGoodsBean, BaseViewHolder> {

    public TikTokGoodsAdapter() {
        super(R.layout.base_items_adapter_vip_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, TikTokGoodsBean bean) {
        if (bean == null) return;
        ImageView iv = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext, bean.getHyxThumbPic(), iv);

        TextView tv_title = helper.getView(R.id.tv_title);
        // Two leading spaces are added: the span over index 0 to 1 draws the icon in place of the
        // first space, and the second space separates it from the name. A null name would display
        // as the text null.
        SpannableString spannableString = new SpannableString("  " + bean.getHyxGoodName());
        String typeCode = bean.getHyxGoodType();
        // hyxGoodType must be non-null, because a switch on a null String throws
        // NullPointerException before any case is tried.
        switch (typeCode) {
            case "jd"://京东
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.jingdong, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "vip"://唯享汇
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.vip, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "g"://自营
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.self_support, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "tb"://淘宝
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.taobao, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "pdd"://拼多多
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.pdd, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "tm"://天猫
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.tianmao, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            case "douyin"://抖音
                spannableString.setSpan(new CustomImageSpan(mContext, R.drawable.tiktok, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_title.setText(spannableString);
                break;
            default:
                // An unrecognised type code shows the plain name, without the leading spaces or
                // any icon.
                helper.setText(R.id.tv_title, bean.getHyxGoodName());
        }

        //添加经营店铺
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        // The shop line is built the same way for every item, whatever its type, so a null shop
        // name would also show as the text null after the icon.
        SpannableString spannableString2 = new SpannableString("  " + bean.getHyxShopName());
        spannableString2.setSpan(new CustomImageSpan(mContext, R.drawable.ic_shop, 2), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_subtitle.setText(spannableString2);
        //添加价格
        if (!TextUtils.isEmpty(bean.getLowestPrice()) && !bean.getLowestPrice().equals(bean.getLowestCouponPrice())) {//原价不为空且与券后价不同
            // With lowestPrice 59 and lowestCouponPrice 39, the card shows ￥39 as the current
            // price and ￥59 struck through as the old price.
            helper.setText(R.id.tv_actualPrice, "￥" + bean.getLowestCouponPrice());
            TextView tv_old_price = helper.getView(R.id.tv_old_price);
            // setFlags replaces all of the paint's flags with these two, so any other flags on the
            // old-price paint are cleared.
            tv_old_price.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);//设置中划线并加清晰
            helper.setText(R.id.tv_old_price, "￥" + bean.getLowestPrice());
            // Both branches set the old-price visibility, so a recycled card never keeps the
            // struck-through price from an earlier item.
            helper.setGone(R.id.tv_old_price, true);
        } else {
            // When the two prices are equal or lowestPrice is empty, lowestPrice is shown as the
            // only price, so an empty value displays as ￥ alone.
            helper.setText(R.id.tv_actualPrice, "￥" + bean.getLowestPrice());
            helper.setGone(R.id.tv_old_price, false);
        }
        //优惠券
        helper.setGone(R.id.tv_content, false);
        //预计返多少钱
        helper.setText(R.id.tv_back_price, "预计返" + bean.getCommission() + "元");
    }

}
