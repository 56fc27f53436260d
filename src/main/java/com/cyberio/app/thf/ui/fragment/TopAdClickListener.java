/*
 * Runs the router action of the top advertisement when the top ad image is tapped, throttled
 * together with the other listeners here. Each instance holds the fragment and the ad data given
 * at construction. onClick creates an AspectJ join point from the static part prepared when the
 * class loads. onClickWithFilter compares the current time with the last accepted click read
 * through ClickFilterHook's static accessors. An accepted click saves the time and calls the
 * fragment's open with the ad's type, plat and code, and a refused click just shows a short toast.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TopAdClickListener implements View.OnClickListener {

    /**
     * Set once by the static initializer; onClick depends on it already being present.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HomeFragment2 homeFragment;
    /**
     * The top-slot data bound by initAdvertisement, which only happens when that slot's data is
     * non-null.
     */
    final HomePlatformV2.AdvertisementDTO.TopDTO.DataDTO data;

    TopAdClickListener(HomeFragment2 homeFragment, HomePlatformV2.AdvertisementDTO.TopDTO.DataDTO dataDTO) {
        this.homeFragment = homeFragment;
        data = dataDTO;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithFilter(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time.
    private static final void onClickWithFilter(TopAdClickListener binder, View view, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // With >=, waiting exactly the filter time is enough; a shorter gap refuses the click
        // without updating the stored time.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Saved before the action, so a throwing open still restarts the window; the throwable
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

    private static final void onClickAction(TopAdClickListener binder, View v, JoinPoint joinPoint) {
        // Dispatches through the fragment's open with the ad's values, skipping the login check
        // the grid items apply.
        binder.homeFragment.open(binder.data.getType(), binder.data.getPlat(), binder.data.getCode());
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment2.java", TopAdClickListener.class);
        // The signature names the onClick method of HomeFragment2$11 with one View parameter
        // called v.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.HomeFragment2$11", "android.view.View", "v", "", "void"), 375);
    }
}
