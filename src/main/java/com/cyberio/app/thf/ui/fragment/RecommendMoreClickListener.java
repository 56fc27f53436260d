/*
 * Throttles taps on the "more" control of ShoppingFragment and, when a tap is let through, opens
 * RecommendMoreActivity from that fragment. onClick wraps the tap in an AspectJ join point built
 * from the static part that the class initializer prepares, then hands it to onClickAdvice. That
 * method checks the time since the last accepted tap against ClickFilterHook's filter time and
 * either runs onClickBody or shows a "too fast" toast. The last-accepted timestamp is kept in
 * ClickFilterHook, not in this listener.
 */
package com.cyberio.app.thf.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.ui.activity.RecommendMoreActivity;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 更多按钮
 */
class RecommendMoreClickListener implements View.OnClickListener {
    /**
     * Fragment whose context and startActivity open the next screen; set once by the constructor.
     */
    final ShoppingFragment owner;

    @Override
    public void onClick(View view) {
        // clickJoinPoint is filled by the static initializer, which runs before any instance can
        // exist, so it is set by the time a tap arrives.
        JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, view);
        onClickAdvice(this, view, jp, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) jp);
    }

    private static final void onClickAdvice(RecommendMoreClickListener recommendMoreClickListener, View view, JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTimeMillis = System.currentTimeMillis();
        // Only an accepted tap moves sLastClick forward, so rejected taps never lengthen the wait.
        // For example, with a 500 ms filter and the last accepted tap at 10000 ms, a tap at 10300
        // ms is rejected and one at 10500 ms passes.
        if (currentTimeMillis - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(currentTimeMillis);
            try {
                onClickBody(recommendMoreClickListener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    RecommendMoreClickListener(ShoppingFragment shoppingFragment) {
        this.owner = shoppingFragment;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ShoppingFragment.java", RecommendMoreClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.ShoppingFragment$4", "android.view.View", "v", "", "void"), 263);
    }

    private static final void onClickBody(RecommendMoreClickListener recommendMoreClickListener, View view, JoinPoint joinPoint) {
        recommendMoreClickListener.owner.startActivity(new Intent(recommendMoreClickListener.owner.getContext(), RecommendMoreActivity.class));
    }

    // Left without an initializer so the value set by the static block above is kept
    private static JoinPoint.StaticPart clickJoinPoint;
}
