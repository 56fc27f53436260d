/*
 * Binds each product entry of a category detail list into a detail_adapter row. Each row gets a
 * struck-through original price, a main picture loaded through Glide with a placeholder, the
 * title, the actual price and the monthly sales. Clicks on the coupon-link view are registered
 * with the base adapter, so the hosting screen receives them through its child-click listener.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.DetailBean;

public class ClassificationDetailListAdapter extends BaseQuickAdapter<DetailBean.DataDTO.ListDTO, BaseViewHolder> {

    public ClassificationDetailListAdapter() {
        super(R.layout.detail_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailBean.DataDTO.ListDTO item) {
        // A null entry returns before binding, so the recycled row keeps whatever it showed
        // before.
        if (item==null){
            return;
        }

        //设置中划线
        TextView tvOriginalPrice = helper.itemView.findViewById(R.id.tv_originalPrice);
        TextPaint paint = tvOriginalPrice.getPaint();
        // setFlags replaces every paint flag at once, so anti-aliasing is set again next to the
        // strike-through.
        paint.setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getMainPic()).placeholder(R.drawable.default_icon).into(image);

        helper.setText(R.id.tv_title, item.getTitle())//名称
                .setText(R.id.tv_actualPrice,"￥"+item.getActualPrice())//实际价格
                .setText(R.id.tv_originalPrice,"￥"+item.getOriginalPrice())//原价
                .setText(R.id.tv_MonthlySales,"月销 "+item.getMonthSales()+" 笔");//月销量
        helper.addOnClickListener(R.id.tv_couponLink);
    }
}
