package com.cyberio.app.thf.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.CustomImageSpan;

/**
 * Binds ranking-list goods: a thumbnail, a title led by the tiktok icon, a shop name led by the
 * shop icon, and a price label. Both labels use a two-space prefix whose first character the
 * CustomImageSpan replaces, which leaves one space between icon and text.
 */
public class RankingListAdapter extends BaseQuickAdapter<BaseItemsBean, BaseViewHolder> {
    public RankingListAdapter() {
        super(R.layout.adapter_tk_ranking);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseItemsBean item) {
        if(item==null){
            return;
        }
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        GlideUtils.loadImg(mContext,item.getHyxThumbPic(),iv_icon);
        TextView tv_title = helper.getView(R.id.tv_title);
        SpannableString sb_title = new SpannableString("  "+item.getHyxGoodName());
        // The span runs from index 0 to 1, so only the first of the two leading spaces becomes the
        // image. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of it.
        sb_title.setSpan(new CustomImageSpan(mContext, R.drawable.tiktok, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_title.setText(sb_title);
        TextView tv_subtitle = helper.getView(R.id.tv_subtitle);
        SpannableString sb_shop_name = new SpannableString("  "+item.getHyxShopName());
        sb_shop_name.setSpan(new CustomImageSpan(mContext,R.drawable.ic_shop, 2), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_subtitle.setText(sb_shop_name);
        // The 抢购价 label is filled from getOriginalPrice. This row has no strike-through or
        // cashback fields.
        helper.setText(R.id.tv_actualPrice,"抢购价："+item.getOriginalPrice());
    }
}
