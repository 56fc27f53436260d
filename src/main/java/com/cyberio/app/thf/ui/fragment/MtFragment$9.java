package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

//朋友圈
class MtFragment$9 implements View.OnClickListener {
    final MtFragment fragment;

    MtFragment$9(MtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 过滤快速重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // This is throttled through the same static last-click time, and rejected clicks leave
        // that time unchanged.
        if (currentTimeMillis
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                // Any failure here, including a null popupWindow, is caught and logged instead of
                // being thrown.
                this.fragment.popupWindow.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
