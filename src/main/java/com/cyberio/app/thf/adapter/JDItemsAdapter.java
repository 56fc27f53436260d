/*
 * Binds product rows in the item list: the image, a badge-prefixed title, the shop name with a
 * shop icon, and then a coupon layout or a plain-price layout. Whether the first coupon has a
 * discount decides which layout is used. The row ends with a commission cash-back label. Each
 * branch sets every view it changes, including the strike-through flag, so a recycled row carries
 * no state over from the previous item.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.jd.JDDownItemsBean;
import com.cyberio.app.thf.utils.CustomImageSpan;

import java.util.List;

public class JDItemsAdapter extends BaseQuickAdapter<JDDownItemsBean, BaseViewHolder> {

    public JDItemsAdapter() {
        super(R.layout.jd_items_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDDownItemsBean item) {
        if (item==null){
            return;
        }

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        // Requires non-null image info with a non-empty image list; only the first URL is loaded.
        Glide.with(mContext).load(item.getImageInfo().getImageList().get(0).getUrl()).placeholder(R.drawable.default_icon).into(image);

        //自营标签
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The first of the two leading spaces is replaced by the badge span and the second stays
        // as a gap; owners other than "g" get the plain name.
        SpannableString spStr1 = new SpannableString("  " + item.getSkuName());
        if (item.getOwner().equals("g")) {
            //设置图标
            CustomImageSpan span = new CustomImageSpan(mContext,R.drawable.self_support, 1);
            spStr1.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spStr1);
        } else {
            helper.setText(R.id.tv_title, item.getSkuName());
        }

        //店铺设置
        TextView tvSubtitle = helper.getView(R.id.tv_subtitle);
        SpannableString spStr2 = new SpannableString("  " + item.getShopInfo().getShopName());
        // Applied to every row whatever the owner, and it requires non-null shop info.
        CustomImageSpan span = new CustomImageSpan(mContext,R.drawable.ic_shop, 2);
        spStr2.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubtitle.setText(spStr2);

        List<JDDownItemsBean.CouponInfoDTO.CouponListDTO> couponList = item.getCouponInfo().getCouponList();
        // Only the first coupon is checked; an empty list or a null or empty discount leads to the
        // no-coupon branch.
        String discount = couponList.isEmpty() ? null : couponList.get(0).getDiscount();
        if(!TextUtils.isEmpty(discount)){
            // Shows the coupon area and the lowest coupon price, with the list price struck
            // through; e.g. a discount "5" shows as "5元券".
            helper.setGone(R.id.view_coupons,true);
            helper.setText(R.id.tv_view,"券后￥");
            helper.setText(R.id.tv_actualPrice,item.getPriceInfo().getLowestCouponPrice());
            helper.setText(R.id.tv_coupons,couponList.get(0).getDiscount()+"元券");

            //设置中划线
            TextView tvContent = helper.getView(R.id.tv_content);
            TextPaint paint = tvContent.getPaint();
            // setFlags replaces every flag, which is why the else branch can clear the
            // strike-through by setting anti-aliasing alone.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_content,"￥"+item.getPriceInfo().getPrice());
        }else{
            // Both branches show getLowestCouponPrice; here it has a plain currency prefix, and
            // the content line becomes the sales and comment counts.
            helper.setGone(R.id.view_coupons,false);
            helper.setText(R.id.tv_view,"￥");
            helper.setText(R.id.tv_actualPrice,item.getPriceInfo().getLowestCouponPrice());

            //清除中划线
            TextView tvContent = helper.getView(R.id.tv_content);
            TextPaint paint = tvContent.getPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_content,"销量数:"+item.getInOrderCount30Days()+"/好评数:"+item.getComments());
        }

        //返现设置
        helper.setGone(R.id.tv_back_price,true);
        helper.setText(R.id.tv_back_price,"返现"+item.getCommissionInfo().getCouponCommission()+"元");
    }
}
