/*
 * Handles a tap on the detail page's buy layout by asking VipDetailActivity.getJD to resolve and
 * open the material URL of the goods given at construction, with rapid repeats filtered out. Each
 * click wraps itself in an AspectJ join point built from the static part made once when the class
 * loads. onClickAroundAdvice then compares the time since the last accepted click, held in
 * ClickFilterHook, with FILTER_TIME.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class VipDetailClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;

    private final VipDetailActivity activity;
    /**
     * The goods captured when setView attached this listener; a later change to the activity's
     * body field does not reach it.
     */
    private final BaseItemsBean body;

    static {
        initStaticParts();
    }

    VipDetailClickListener(VipDetailActivity activity, BaseItemsBean body) {
        this.activity = activity;
        this.body = body;
    }

    private static void initStaticParts() {
        Factory factory = new Factory("VipDetailActivity.java", VipDetailClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.cyberio.app.thf.ui.activity.goods_detail.VipDetailClickListener",
                        "android.view.View", "v", "", "void"), 286);
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        onClickAroundAdvice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 过滤间隔时间内的重复点击
    private static void onClickAroundAdvice(VipDetailClickListener listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTimeMillis = System.currentTimeMillis();
        // If the gap since the last click accepted on this or any other listener sharing
        // ClickFilterHook is below FILTER_TIME, only the too-fast toast shows and no request is
        // made.
        if (currentTimeMillis
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                onClickBody(listener, v, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static void onClickBody(VipDetailClickListener listener, View v, JoinPoint joinPoint) {
        listener.activity.getJD(listener.body.getMaterialUrl());
    }
}
