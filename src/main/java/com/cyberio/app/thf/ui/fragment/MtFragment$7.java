package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

//取消
class MtFragment$7 implements View.OnClickListener {
    final MtFragment fragment;

    MtFragment$7(MtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // 过滤快速重复点击
        long currentTimeMillis = System.currentTimeMillis();
        // One static last-click time is shared by the filtered buttons. A click within FILTER_TIME
        // of the last accepted one only shows a toast.
        if (currentTimeMillis
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Only accepted clicks reset the timer, so rejected taps do not extend the wait.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                this.fragment.popupWindow.dismiss();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
