/*
 * Click listener that sends every click on its view to the search activity's back handling, as a
 * Back key press would.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

// 防重复点击由 ClickFilterHook 切面织入
class BackClickListener implements View.OnClickListener {
    final JDSearchActivity activity;

    BackClickListener(JDSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
