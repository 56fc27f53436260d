/*
 * Handles taps on the home screen's login prompt by calling UserUtils.checkUserLogin, subject to a
 * throttle shared with the other listeners here. onClick builds an AspectJ join point from a
 * static part prepared when the class loads. onClickWithFilter compares the current time with the
 * last accepted click read through ClickFilterHook's static accessors; an accepted click stores
 * the new time and runs onClickAction. A click within the filter time shows a short toast, so a
 * tap shortly after any other listener's accepted click is also refused.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginClickListener implements View.OnClickListener {

    /**
     * Assigned in the static initializer, so it is ready when onClick first runs.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HomeFragment2 homeFragment;

    LoginClickListener(HomeFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithFilter(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time.
    private static final void onClickWithFilter(LoginClickListener binder, View view, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // With >=, a click exactly the filter time after the last accepted one passes; earlier
        // clicks are refused and do not move the stored time.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Stored before the action runs, so a failing action still starts a new throttle
            // window; its throwable is only printed.
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTime);
            try {
                onClickAction(binder, view, proceedingJoinPoint);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static final void onClickAction(LoginClickListener binder, View v, JoinPoint joinPoint) {
        // The boolean result is discarded; whatever checkUserLogin does for a logged-out user is
        // the only effect of the tap.
        UserUtils.checkUserLogin(binder.homeFragment.getContext());
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment2.java", LoginClickListener.class);
        // The signature names the onClick method of HomeFragment2$3 with one View parameter called
        // v.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cyberio.app.thf.ui.fragment.HomeFragment2$3", "android.view.View",
                "v", "", "void"),
                153);
    }
}
