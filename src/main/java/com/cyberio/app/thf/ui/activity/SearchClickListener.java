/*
 * Opens MidSearchActivity from the given JD_Activity whenever the view it is attached to is
 * clicked.
 */
package com.cyberio.app.thf.ui.activity;

import android.content.Intent;
import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final JD_Activity activity;


    SearchClickListener(JD_Activity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MidSearchActivity.class));
    }
}
