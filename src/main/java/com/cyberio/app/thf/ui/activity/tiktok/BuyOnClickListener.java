/*
 * Opens the loaded goods' link in an external app when the buy area is tapped.
 * TikTokDetailActivity.setView builds it with the fetched item. If launching the link throws, it
 * tries a second link, and if that also throws it shows a notice dialog.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.BaseItemsBean;

/**
 * 点击购买
 */
class BuyOnClickListener implements View.OnClickListener {
    final TikTokDetailActivity activity;
    final BaseItemsBean body;

    BuyOnClickListener(TikTokDetailActivity activity, BaseItemsBean body) {
        this.activity = activity;
        this.body = body;
    }

    @Override
    public void onClick(View view) {
        // The second link is tried only when starting the first one throws, for example when no
        // app can handle the URI. An empty first link does nothing at all.
        try {
            if (!TextUtils.isEmpty(body.getShortUrl())) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getShortUrl()));
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            try {
                if (!TextUtils.isEmpty(body.getJs_shortUrl())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getJs_shortUrl()));
                    activity.startActivity(intent);
                }
            } catch (Exception ex) {
                // The dialog is shown on the activity's mActivity and has a single button that
                // only dismisses it.
                BaseDialog.showBtnDialog(activity.mActivity, "温馨提示",
                        "检测到您还未安装【抖音】",
                        null, "确定",
                        false, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

}
