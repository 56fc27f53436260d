/*
 * Lays out each classification as a nested three-column grid of its subcategories. convert gives
 * the row's inner RecyclerView a fresh GridLayoutManager and ClassificationRightAdapter and feeds
 * it the subcategory list. A tap on a cell's icon opens ClassificationDetailListActivity with that
 * subcategory's name and cid.
 */
package com.cyberio.app.thf.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.ClassificationBean;
import com.cyberio.app.thf.ui.activity.ClassificationDetailListActivity;

/**
 * 描述：分类Adapter
 */
public class RightAdapter extends BaseQuickAdapter<ClassificationBean, BaseViewHolder> {

    public RightAdapter() {
        super(R.layout.right_adapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean item) {
        if (item == null) {
            return;
        }
        RecyclerView rvRight = helper.itemView.findViewById(R.id.rv_right);
        // A new layout manager, inner adapter and listener are created on every bind, so a
        // recycled row never keeps the previous category's grid or click handling.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        rvRight.setLayoutManager(gridLayoutManager);
        ClassificationRightAdapter rightadapter = new ClassificationRightAdapter();
        rvRight.setAdapter(rightadapter);
        rightadapter.setNewData(item.getSubcategories());
        rightadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_icon:
                        Intent intent = new Intent(mContext, ClassificationDetailListActivity.class);
                        // position comes from the inner adapter, whose data is
                        // item.getSubcategories(), so it indexes that list to find the tapped
                        // cell; its subcname and subcid go out under the extras keys "name" and
                        // "cid".
                        intent.putExtra("name",item.getSubcategories().get(position).getSubcname());
                        intent.putExtra("cid",item.getSubcategories().get(position).getSubcid());
                        mContext.startActivity(intent);
                        break;
                }
            }
        });
    }
}
