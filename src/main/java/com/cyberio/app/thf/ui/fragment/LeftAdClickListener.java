/*
 * Runs the router action of the left advertisement when the left ad image is tapped, subject to a
 * shared click throttle. The listener keeps the fragment and the ad data it was built with.
 * onClick builds an AspectJ join point from the static part set when the class loads, then
 * onClickWithFilter checks the last accepted click time read through ClickFilterHook's static
 * accessors. An accepted click stores the new time and calls the fragment's open with the ad's
 * type, plat and code; a rejected click only shows a short toast.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LeftAdClickListener implements View.OnClickListener {

    /**
     * Set by the static initializer before any click, and required by Factory.makeJP in onClick.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HomeFragment2 homeFragment;
    /**
     * The ad data captured when initAdvertisement bound this listener; later refreshes bind a new
     * listener instead of changing this one.
     */
    final HomePlatformV2.AdvertisementDTO.LeftDTO.DataDTO data;

    LeftAdClickListener(HomeFragment2 homeFragment, HomePlatformV2.AdvertisementDTO.LeftDTO.DataDTO dataDTO) {
        this.homeFragment = homeFragment;
        data = dataDTO;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithFilter(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time.
    private static final void onClickWithFilter(LeftAdClickListener binder, View view, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // The comparison uses >=, so a click exactly the filter time after the previous accepted
        // click passes. Rejected clicks leave the stored time unchanged.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Recorded before the action, so the time counts even when open throws; the throwable
            // is only printed.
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

    private static final void onClickAction(LeftAdClickListener binder, View v, JoinPoint joinPoint) {
        // Uses the same routing as grid items, but without the login check the grid click handlers
        // make.
        binder.homeFragment.open(binder.data.getType(), binder.data.getPlat(), binder.data.getCode());
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment2.java", LeftAdClickListener.class);
        // The signature names the onClick method of HomeFragment2$12 with a single View parameter
        // called v.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.HomeFragment2$12", "android.view.View", "v", "", "void"), 392);
    }
}
