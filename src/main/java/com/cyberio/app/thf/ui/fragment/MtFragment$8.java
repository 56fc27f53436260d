package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

//好友
class MtFragment$8 implements View.OnClickListener {
    final MtFragment fragment;

    MtFragment$8(MtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 过滤快速重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // This uses the same throttle as the cancel button and shares its static last-click time.
        if (currentTimeMillis
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                // This button only dismisses the popup, and dismissing runs the listener that
                // restores the window's alpha.
                this.fragment.popupWindow.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
