/*
 * Opens the contact screen from the home fragment's customer icon, but only for clicks that pass a
 * shared throttle. onClick builds an AspectJ join point from the static part prepared when the
 * class loads, then onClickWithFilter compares the current time with the last accepted click time
 * read through ClickFilterHook's static accessors. An accepted click updates that time and runs
 * onClickAction; a rejected one only shows a short toast. Every listener in this package reads and
 * writes the same ClickFilterHook time, so a recent tap on any of them blocks this one too.
 */
package com.cyberio.app.thf.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.ui.activity.ContactUsActivity;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerClickListener implements View.OnClickListener {

    /**
     * Filled once by the static initializer, so it is already set when onClick passes it to
     * Factory.makeJP.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HomeFragment2 homeFragment;

    CustomerClickListener(HomeFragment2 homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithFilter(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time.
    private static final void onClickWithFilter(CustomerClickListener binder, View view, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // The test uses >=, so a click exactly the filter time after the last accepted one passes;
        // any earlier click is rejected and leaves the stored time unchanged.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // The time is stored before the action runs, so a click stays recorded even if the
            // action throws.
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

    private static final void onClickAction(CustomerClickListener binder, View v, JoinPoint joinPoint) {
        // The fragment's context becomes the Intent's source, and the fragment starts the
        // activity.
        binder.homeFragment.startActivity(new Intent(binder.homeFragment.getContext(), ContactUsActivity.class));
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // The signature built here names the onClick method of HomeFragment2$2, taking one View
        // parameter called v.
        Factory factory = new Factory("HomeFragment2.java", CustomerClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.HomeFragment2$2", "android.view.View", "v", "", "void"), 145);
    }
}
