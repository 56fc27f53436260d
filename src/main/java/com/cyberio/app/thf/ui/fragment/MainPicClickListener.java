/*
 * Opens the web page of the first main-picture entry when the view is clicked, but only if the
 * click passes a time filter. onClick builds an AspectJ join point from the static part that
 * ajc$preClinit sets once when the class loads. It then hands that join point to
 * onClickWithFilter, which runs doClick only when enough time has passed since the last accepted
 * click kept by ClickFilterHook; otherwise it shows a short toast.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.web.WebActivity;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainPicClickListener implements View.OnClickListener {
    final MidFragment fragment;
    /**
     * Raw list whose entries are cast to MidBean.MainPicListDTO. Only index 0 is read, so the list
     * must hold at least one entry; MidFragment attaches this listener only for a non-empty list.
     */
    final List mainPicList;

    MainPicClickListener(MidFragment midFragment, List list) {
        fragment = midFragment;
        mainPicList = list;
    }

    @Override
    public void onClick(final View v) {
        /** 防抖代码 */
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        MainPicClickListener.onClickWithFilter(MainPicClickListener.this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doClick(MainPicClickListener listener, View v, JoinPoint point) {
        WebActivity.startWebActivity(listener.fragment.getContext(),((MidBean.MainPicListDTO)listener.mainPicList.get(0)).getUrl());
    }

    static {
        ajc$preClinit();
    }

    private static final void onClickWithFilter(final MainPicClickListener listener, View v, final JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint pjp ){
        long curClick = System.currentTimeMillis();
        // Example: with the last accepted click at 1000 ms and this one at 1300 ms, the difference
        // is 300, so doClick runs only when FILTER_TIME is at most 300.
        if (curClick - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(curClick);
            try {
                doClick(listener, v, pjp);
            } catch (Throwable throwable) {
                // A Throwable from doClick is printed and swallowed, and the last-click time was
                // already updated before the call.
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MidFragment.java", MainPicClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.MidFragment$8$3", "android.view.View", "v", "", "void"), 510);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
}
