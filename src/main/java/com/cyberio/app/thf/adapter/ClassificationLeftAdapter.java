/*
 * Renders the left-hand category name list with one highlighted row. convert compares each row's
 * layout position with the stored index and colors the name with the primary color or with black.
 * setSelection stores a new index and redraws every row, which also clears the old highlight.
 */
package com.cyberio.app.thf.adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.ClassificationBean;

public class ClassificationLeftAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {
    /**
     * Starts at -1, which no row position matches, so nothing is highlighted until setSelection is
     * called.
     */
    private int index=-1;
    public ClassificationLeftAdapter() {
        super(R.layout.classification_left_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean item) {
        if (item==null){
            return;
        }
        helper.setText(R.id.tv_name,item.getCname());
        boolean select = helper.getLayoutPosition() == index;

        if (select) {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_name, ColorUtils.getColor(R.color.black));
        }
    }

    /**
     * 设置选中的position,并且刷新
     * @param index
     */
    public void setSelection(int index) {
        this.index = index;
        notifyDataSetChanged();
    }
}
