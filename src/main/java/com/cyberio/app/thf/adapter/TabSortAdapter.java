/*
 * Binds each sort option to a tab cell, styled by its checked flag, and controls a separator view
 * on every row except the last. The checked state is read from the item at bind time, so changing
 * the highlight means updating the item flags and rebinding.
 */
package com.cyberio.app.thf.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.CodeNameBean;

/**
 * Describe: 表格sort栏目
 */
public class TabSortAdapter extends BaseQuickAdapter<CodeNameBean, BaseViewHolder> {

    public TabSortAdapter() {
        super(R.layout.adapter_tab_sort);
    }

    @Override
    protected void convert(BaseViewHolder helper, CodeNameBean item) {
        if (item == null) return;
        helper.setText(R.id.tv_name, item.getName());

        TextView tv = helper.getView(R.id.tv_name);
        // Both branches set background, color and typeface, so a recycled cell never keeps the
        // checked style of an item bound to it earlier.
        if (item.isChecked()) {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_tab_sort_bg);
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.red_tk));
            tv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_tab_sort_bg_false);
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.black));
            tv.setTypeface(Typeface.DEFAULT);
        }

        // The holder position is compared with the last data index. With 5 items, only position 4
        // hides the view and every other row shows it. setGone(id, true) means visible, and false
        // means gone.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setGone(R.id.view, false);//最后一条隐藏点
        } else {
            helper.setGone(R.id.view, true);
        }

    }

}
