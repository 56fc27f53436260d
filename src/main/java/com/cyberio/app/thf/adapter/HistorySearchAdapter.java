/*
 * Shows each saved search string as one hot_search_recycle_item row; a null entry returns early
 * and leaves the recycled row's previous text in place.
 */
package com.cyberio.app.thf.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cyberio.app.thf.R;

public class HistorySearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HistorySearchAdapter() {
        super(R.layout.hot_search_recycle_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (item==null)
            return ;
        helper.setText(R.id.tv_search_name, item);
    }
}
