/*
 * Treats the cancel text like the back arrow: a click calls the activity's onBackPressed.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

//点击防抖由 ClickFilterHook 切面织入
 class SearchCancelClickListener implements View.OnClickListener{
    final SearchActivity activity;

    SearchCancelClickListener(SearchActivity activity){
      this.activity=activity;

    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
