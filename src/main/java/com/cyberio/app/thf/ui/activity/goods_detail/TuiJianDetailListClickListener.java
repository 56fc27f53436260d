/*
 * Handles clicks on the list screen's title bar by smoothly scrolling the recommendation list back
 * to its first row, with rapid repeats filtered out. Each click builds an AspectJ join point from
 * the static part made once in the class initializer. It passes the join point to
 * onClickAroundAdvice, which checks the time since the last accepted click held by ClickFilterHook
 * and only then runs onClickBody.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TuiJianDetailListClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final TuiJianDetailListActivity activity;

    static {
        initStaticParts();
    }

    TuiJianDetailListClickListener(TuiJianDetailListActivity activity) {
        this.activity = activity;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("TuiJianDetailListActivity.java", TuiJianDetailListClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.cyberio.app.thf.ui.activity.goods_detail.TuiJianDetailListClickListener",
                        "android.view.View", "v", "", "void"), 107);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAroundAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 过滤间隔时间内的重复点击
    private static void onClickAroundAdvice(TuiJianDetailListClickListener listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTimeMillis = System.currentTimeMillis();
        // The last-click time lives in ClickFilterHook, so it is shared with
        // VipDetailClickListener; a click here within FILTER_TIME of a click accepted there is
        // also rejected.
        if (currentTimeMillis
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // The time is stored before the body runs, so a body that throws still counts as an
            // accepted click.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                onClickBody(listener, v, proceedingJoinPoint);
            } catch (Throwable e) {
                // Any throwable from the body is printed and swallowed, so it never reaches the
                // view's click dispatch.
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static void onClickBody(TuiJianDetailListClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.rv_detail.smoothScrollToPosition(0);
    }
}
