package com.cyberio.app.thf.ui.activity;

import android.view.View;

import com.cyberio.app.thf.utils.UserUtils;

//点击防抖由 ClickFilterHook 切面织入
class SearchClearHistoryClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Switches to the result area first, then clears the shown and the saved history, so the
        // next search does not save the old entries again.
        activity.setAdapterView(activity.mAdapter);
        activity.layout_history.setVisibility(View.GONE);
        activity.layout_items.setVisibility(View.VISIBLE);
        activity.searchAdapter.getData().clear();
        UserUtils.clearSearchHistory();
    }
}
