/*
 * Runs the router action of the right advertisement when the right ad image is tapped, behind a
 * click throttle shared with the other listeners here. The listener keeps the fragment and the ad
 * data captured at construction. onClick wraps the click in an AspectJ join point built from the
 * static part created when the class loads. onClickWithFilter then checks the elapsed time since
 * the last accepted click, read through ClickFilterHook's static accessors. Accepted clicks store
 * the new time and call the fragment's open with the ad's type, plat and code; refused clicks only
 * show a short toast.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightAdClickListener implements View.OnClickListener {

    /**
     * Created by the static initializer, so Factory.makeJP never sees it before it is set.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final HomeFragment2 homeFragment;
    /**
     * The right-slot data bound in initAdvertisement; a refresh installs a new listener rather
     * than changing this one.
     */
    final HomePlatformV2.AdvertisementDTO.RightDTO.DataDTO data;

    RightAdClickListener(HomeFragment2 homeFragment, HomePlatformV2.AdvertisementDTO.RightDTO.DataDTO dataDTO) {
        this.homeFragment = homeFragment;
        data = dataDTO;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
        onClickWithFilter(this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    // Ignores clicks that follow the previous one within the hook's filter time.
    private static final void onClickWithFilter(RightAdClickListener binder, View view, JoinPoint joinPoint, ClickFilterHook aspect, ProceedingJoinPoint proceedingJoinPoint) {
        long currentTime = System.currentTimeMillis();
        // A click passes when the elapsed time is at least the filter time; otherwise it is
        // refused and the stored time is left alone.
        if (currentTime - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            // Recorded ahead of the action, so even a throwing open still counts as an accepted
            // click; the throwable is only printed.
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

    private static final void onClickAction(RightAdClickListener binder, View v, JoinPoint joinPoint) {
        // Goes through the same open routing as the grid items, with no login check first.
        binder.homeFragment.open(binder.data.getType(), binder.data.getPlat(), binder.data.getCode());
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("HomeFragment2.java", RightAdClickListener.class);
        // The signature names the onClick method of HomeFragment2$13 with a single View parameter
        // called v.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.HomeFragment2$13", "android.view.View", "v", "", "void"), 409);
    }
}
