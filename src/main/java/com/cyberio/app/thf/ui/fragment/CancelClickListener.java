/*
 * Handles taps on the share popup's cancel button by running each tap through a debounce check and
 * then dismissing the fragment's popup. The check reads and updates ClickFilterHook's static
 * last-click time. That timer is shared with FriendClickListener and MomentClickListener, so an
 * accepted tap on any of them blocks taps on the others until the filter time has passed.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener implements View.OnClickListener {

    /**
     * Built once per class by the static block and reused for every click; onClick combines it
     * with this listener and the tapped view into a fresh join point per tap.
     */
    private static JoinPoint.StaticPart joinPoint = null;

    /**
     * The fragment whose popupWindow field is dismissed; the popup must have been created before a
     * tap reaches dismissPopup, since the field is read without a check.
     */
    final ElmFragment outer;

    CancelClickListener(ElmFragment fragment) {
        this.outer = fragment;
    }

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("ElmFragment.java", CancelClickListener.class);
        joinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.ElmFragment$4",
                        "android.view.View", "view", "", "void"), 290);
    }

    @Override
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(CancelClickListener.joinPoint, this, this, view);
        onClickWithFilter(this, view, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time
    private static final void onClickWithFilter(CancelClickListener listener, View view, JoinPoint joinPoint,
                                                ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // A tap passes when the time since the last accepted tap is at least FILTER_TIME; e.g. a
        // last accepted tap at 1000 ms and this one at 1300 ms gives 300, which passes only if
        // FILTER_TIME is 300 or less.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Only accepted taps move the stored time, so a burst of rapid taps is measured from
            // the last accepted one, not from each other.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTime);
            try {
                dismissPopup(listener, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            // A rejected tap does not reach dismissPopup, so the popup stays open.
            ToastUtils.showShort("点太快了");
        }
    }

    private static final void dismissPopup(CancelClickListener listener, View view, JoinPoint joinPoint) {
        listener.outer.popupWindow.dismiss();
    }
}
