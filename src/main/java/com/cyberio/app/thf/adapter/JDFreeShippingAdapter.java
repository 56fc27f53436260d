/*
 * Binds free-shipping product rows. Each row shows the first image through Glide, a title that
 * carries a self-operated badge when the owner code is "g", and the 30-day order count with the
 * comment count.
 */
package com.cyberio.app.thf.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.jd.JDDownItemsBean;
import com.cyberio.app.thf.utils.CustomImageSpan;

public class JDFreeShippingAdapter extends BaseQuickAdapter<JDDownItemsBean, BaseViewHolder> {

    public JDFreeShippingAdapter() {
        super(R.layout.jd_free_shipping_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, JDDownItemsBean item) {
        if (item==null){
            return;
        }

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        // Requires non-null image info with at least one image, because only the first image's URL
        // is loaded.
        Glide.with(mContext).load(item.getImageInfo().getImageList().get(0).getUrl()).placeholder(R.drawable.default_icon).into(image);

        //自营标签
        TextView tvTitle = helper.getView(R.id.tv_title);
        // The two leading spaces hold the badge: the span over [0,1) replaces the first space with
        // the icon and leaves the second as a gap before the name.
        SpannableString spStr1 = new SpannableString("  " + item.getSkuName());
        // getOwner must be non-null here; any other value shows the plain name with no leading
        // spaces.
        if (item.getOwner().equals("g")) {
            //设置图标
            CustomImageSpan span = new CustomImageSpan(mContext,R.drawable.self_support, 1);
            spStr1.setSpan(span, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvTitle.setText(spStr1);
        } else {
            helper.setText(R.id.tv_title, item.getSkuName());
        }

        helper.setText(R.id.tv_content, "销量数:"+item.getInOrderCount30Days()+"/好评数:"+item.getComments());
    }
}
