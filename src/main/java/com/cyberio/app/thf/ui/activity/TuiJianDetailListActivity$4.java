package com.cyberio.app.thf.ui.activity;

import android.view.View;

import com.cyberio.app.thf.utils.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Title-bar click listener whose onClick runs through ClickFilterHook's around advice before it
 * scrolls the list.
 */
class TuiJianDetailListActivity$4 implements View.OnClickListener {
    /**
     * Built once when the class loads, so each click only has to create a join point.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final TuiJianDetailListActivity activity;

    static {
        ajc$preClinit();
    }

    TuiJianDetailListActivity$4(TuiJianDetailListActivity activity) {
        this.activity = activity;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("TuiJianDetailListActivity.java", TuiJianDetailListActivity$4.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.activity.TuiJianDetailListActivity$4",
                        "android.view.View", "v", "", "void"), 106);
    }

    /**
     * The click's actual work: smooth-scroll the list to the first row.
     */
    private static final void onClick_aroundBody0(TuiJianDetailListActivity$4 listener, View view, JoinPoint joinPoint) {
        listener.activity.rv_detail.smoothScrollToPosition(0);
    }

    // Ignores clicks that come faster than the filter interval
    private static final void onClick_aroundBody1$advice(TuiJianDetailListActivity$4 listener, View view, JoinPoint joinPoint, ClickFilterHook hook, ProceedingJoinPoint proceedingJoinPoint) {
        long now = System.currentTimeMillis();
        // The last accepted click time is read and written through static accessors, so the
        // interval is shared by every listener that uses ClickFilterHook.
        if (now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick()
                < ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
            ToastUtils.showShort("点太快了");
            return;
        }
        // Only accepted clicks update the time, so a run of rapid taps is measured from the last
        // one that got through.
        ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);
        try {
            // The time is already recorded, so a click whose body throws still counts against the
            // interval.
            onClick_aroundBody0(listener, view, proceedingJoinPoint);
            return;
        } catch (Throwable e) {
            // Any Throwable from the body is printed and swallowed; it never reaches the caller.
            e.printStackTrace();
            return;
        }
    }

    @Override
    public void onClick(View view) {
        // A new join point is made per click and handed to the advice, which decides whether the
        // body runs.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        onClick_aroundBody1$advice(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }
}
