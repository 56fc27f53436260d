/*
 * Binds a LiveListBean as a live-stream card. It registers the watch button for child clicks and
 * shows the author's avatar and name. It also shows a fan count in units of ten thousand with the
 * first product category, and up to three product previews. The preview block first makes the
 * container and all three slots visible. It then hides slots that have no product or an empty
 * cover, so each view's visibility is set again for recycled rows.
 */
package com.cyberio.app.thf.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.LiveListBean;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 直播列表
 */
public class LiveListAdapter extends BaseQuickAdapter<LiveListBean, BaseViewHolder> {
    public LiveListAdapter() {
        super(R.layout.adapter_live_list);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LiveListBean item) {
        if (item == null) return;

        // The watch button is the only child view registered for click dispatch.
        holder.addOnClickListener(R.id.tv_look_live);

        ImageView iv_icon = holder.itemView.findViewById(R.id.iv_icon);
        ImageView iv_icon1 = holder.itemView.findViewById(R.id.iv_icon1);
        ImageView iv_icon2 = holder.itemView.findViewById(R.id.iv_icon2);
        ImageView iv_icon3 = holder.itemView.findViewById(R.id.iv_icon3);

        GlideUtils.loadImg(mContext, item.getAuthor_pic(), iv_icon);

        holder.setText(R.id.tv_title, item.getAuthor_name());

        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The fan count is divided by 10000 and always formatted with two decimals. For example, a
        // floating-point 123456 becomes "12.35". The next statement calls get(0) on
        // product_category, so that list must hold at least one entry.
        String numFormat = decimalFormat.format(item.getFans_num() / 10000);
        //  粉丝数(万) + 万粉丝 | + 第一个分类
        holder.setText(R.id.tv_subtitle, numFormat + "万粉丝 | " + item.getProduct_category().get(0));

        if (ListUtils.notEmpty(item.getProducts())) {
            List<LiveListBean.ProductsDTO> products = item.getProducts();
            // Every container is reset to visible before the branches below hide what is unused. A
            // row recycled from an item with fewer products would otherwise keep slots hidden or
            // shown from before.
            holder.setGone(R.id.linear_layout, true);
            holder.setGone(R.id.relative_layout1, true);
            holder.setGone(R.id.relative_layout2, true);
            holder.setGone(R.id.relative_layout3, true);
            if (products.size() == 0) {
                holder.setGone(R.id.linear_layout, false);
            } else if (products.size() == 1) {
                // TextUtils.isEmpty is true for null or empty, so a product without a cover hides
                // its slot instead of showing a blank image and price.
                if (!TextUtils.isEmpty(products.get(0).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(0).getCover(), 20, iv_icon1);
                    // The price is divided by 100 before display. For example, 1990 becomes 19 for
                    // an integer price and 19.9 for a floating-point one.
                    holder.setText(R.id.tv_price1, "￥" + products.get(0).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout1, false);
                }
                // With one product, slots 2 and 3 are hidden whatever the first product holds.
                holder.setGone(R.id.relative_layout2, false);
                holder.setGone(R.id.relative_layout3, false);
            } else if (products.size() == 2) {
                if (!TextUtils.isEmpty(products.get(0).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(0).getCover(), 20, iv_icon1);
                    holder.setText(R.id.tv_price1, "￥" + products.get(0).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout1, false);
                }

                if (!TextUtils.isEmpty(products.get(1).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(1).getCover(), 20, iv_icon2);
                    holder.setText(R.id.tv_price2, "￥" + products.get(1).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout2, false);
                }

                // With two products, slot 3 is always hidden.
                holder.setGone(R.id.relative_layout3, false);
            }else {
                if (!TextUtils.isEmpty(products.get(0).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(0).getCover(), 20, iv_icon1);
                    holder.setText(R.id.tv_price1, "￥" + products.get(0).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout1, false);
                }

                if (!TextUtils.isEmpty(products.get(1).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(1).getCover(), 20, iv_icon2);
                    holder.setText(R.id.tv_price2, "￥" + products.get(1).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout2, false);
                }

                if (!TextUtils.isEmpty(products.get(2).getCover())) {
                    GlideUtils.loadImg(mContext, products.get(2).getCover(), 20, iv_icon3);
                    holder.setText(R.id.tv_price3, "￥" + products.get(2).getPrice() / 100);
                } else {
                    holder.setGone(R.id.relative_layout3, false);
                }
            }
        } else {
            // A list that ListUtils does not judge non-empty hides the whole preview container,
            // including all three slots.
            holder.setGone(R.id.linear_layout, false);
        }
    }
}
