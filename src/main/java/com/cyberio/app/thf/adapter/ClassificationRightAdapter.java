/*
 * Fills the right-hand subcategory list, showing each subcategory's name and its picture loaded
 * through Glide with a default placeholder.
 */
package com.cyberio.app.thf.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.ClassificationBean;

public class ClassificationRightAdapter extends BaseQuickAdapter<ClassificationBean.SubcategoriesDTO, BaseViewHolder> {

    public ClassificationRightAdapter() {
        super(R.layout.classification_right_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.SubcategoriesDTO item) {
        if (item==null){
            return;
        }
        helper.setText(R.id.tv_name,item.getSubcname());//名称

        //由图片路径得到图片
        ImageView image = helper.getView(R.id.iv_icon);
        Glide.with(mContext).load(item.getScpic()).placeholder(R.drawable.default_icon).into(image);

        // Only the image is registered, so a tap on it reaches the screen's child-click listener
        // with the row position.
        helper.addOnClickListener(R.id.iv_icon);
    }

}
