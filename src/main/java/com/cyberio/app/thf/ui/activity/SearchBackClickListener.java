/*
 * Closes the search screen by passing the back arrow's click on to the activity's onBackPressed.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

//点击防抖由 ClickFilterHook 切面织入
class SearchBackClickListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchBackClickListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
