/*
 * Binds search results into the same jd_items_adapter layout as the item list, with the same badge
 * title, shop-icon subtitle and price switch. The fields are read directly from the search entry.
 * The coupon branch is chosen on a non-empty coupon list alone, and the cash-back label is never
 * set.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.jd.JDSearchBean;
import com.cyberio.app.thf.utils.CustomImageSpan;

import java.util.List;

public class JDSearchAdapter extends BaseQuickAdapter<JDSearchBean.ListDTO, BaseViewHolder> {

    public JDSearchAdapter() {
        super(R.layout.jd_items_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDSearchBean.ListDTO item) {
        if (item == null) {
            return;
        }

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        // Requires a non-empty image URL list; only its first entry is loaded.
        Glide.with(mContext).load(item.getImageUrlList().get(0)).placeholder(R.drawable.default_icon).into(image);

        //自营标签
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The first leading space becomes the badge for owner "g"; getOwner must be non-null.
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
        SpannableString spStr2 = new SpannableString("  " + item.getShopName());
        CustomImageSpan span = new CustomImageSpan(mContext,R.drawable.ic_shop, 2);
        spStr2.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvSubtitle.setText(spStr2);

        List<JDSearchBean.ListDTO.CouponListDTO> couponList = item.getCouponList();
        // The list must be non-null; any entry selects the coupon layout, and the first coupon's
        // discount is shown.
        if(!couponList.isEmpty()){
            helper.setGone(R.id.view_coupons,true);
            helper.setText(R.id.tv_view,"券后￥");
            helper.setText(R.id.tv_actualPrice,item.getLowestCouponPrice());
            helper.setText(R.id.tv_coupons,couponList.get(0).getDiscount()+"元券");

            //设置中划线
            TextView tvContent = helper.getView(R.id.tv_content);
            TextPaint paint = tvContent.getPaint();
            // setFlags replaces all flags, so anti-aliasing is kept by setting it together with
            // the strike-through.
            paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_content,"￥"+item.getPrice());
        }else{
            helper.setGone(R.id.view_coupons,false);
            helper.setText(R.id.tv_view,"￥");
            helper.setText(R.id.tv_actualPrice,item.getLowestCouponPrice());

            //清除中划线
            TextView tvContent = helper.getView(R.id.tv_content);
            TextPaint paint = tvContent.getPaint();
            // Setting anti-aliasing alone clears a strike-through left on this recycled view by an
            // earlier coupon row.
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            helper.setText(R.id.tv_content,"销量数:"+item.getInOrderCount30Days()+"/好评数:"+item.getComments());
        }
    }
}
