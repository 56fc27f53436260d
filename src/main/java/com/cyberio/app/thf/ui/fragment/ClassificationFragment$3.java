package com.cyberio.app.thf.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.ui.activity.SearchActivity;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Click listener for the search icon. Every click passes through ClickFilterHook's around advice
 * before SearchActivity is opened.
 */
class ClassificationFragment$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final ClassificationFragment this$0;

    /**
     * The real click body: it starts SearchActivity from the fragment's context.
     */
    private static final void onClick_aroundBody0(ClassificationFragment$3 listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.this$0.getContext(), SearchActivity.class);
        listener.this$0.startActivity(intent);
    }

    static {
        ajc$preClinit();
    }

    /**
     * Builds the static join point for onClick once, when the class is initialised.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("ClassificationFragment.java", ClassificationFragment$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.ClassificationFragment$3", "android.view.View", "v", "", "void"), 136);
    }

    ClassificationFragment$3(ClassificationFragment classificationFragment) {
        this.this$0 = classificationFragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        onClick_aroundBody1$advice(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // 防止重复点击: 距上次点击不足过滤时间时只提示
    private static final void onClick_aroundBody1$advice(ClassificationFragment$3 listener, View v, JoinPoint joinPoint,
            ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // The last-click time is read through static accessors, so it is shared by every listener
        // using this hook. For example, with a filter time of 500 and a last click at 1000 ms, a
        // click at 1400 ms only shows the toast.
        if (currentTime
                - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // The timestamp is updated before the click runs, so a click that throws still counts
            // toward the filter.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTime);
            try {
                onClick_aroundBody0(listener, v, proceedingJoinPoint);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
