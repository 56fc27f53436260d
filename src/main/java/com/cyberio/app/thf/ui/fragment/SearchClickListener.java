/*
 * Opens MidSearchActivity with the fragment's current platform code when the search icon is
 * clicked, after a time filter. onClick wraps the click in a join point built from the static part
 * ajc$preClinit sets at class load. onClickWithFilter runs doClick only when the time since the
 * last accepted click, read through ClickFilterHook, reaches FILTER_TIME; otherwise it shows a
 * too-fast toast.
 */
package com.cyberio.app.thf.ui.fragment;

import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.ui.activity.MidSearchActivity;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchClickListener implements View.OnClickListener {
    final MidFragment fragment;

    SearchClickListener(MidFragment midFragment) {
        fragment = midFragment;
    }

    @Override
    public void onClick(View v) {
        /** 防抖代码 */
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        SearchClickListener.onClickWithFilter(SearchClickListener.this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doClick(SearchClickListener listener, View v, JoinPoint point) {
        Intent intent = new Intent(listener.fragment.getBaseActivity(), MidSearchActivity.class);
        // A null platformCode means no platform has been picked yet, so the search defaults to
        // "jd", the same default MidFragment uses for its venue and refresh logic.
        intent.putExtra("code",listener.fragment.platformCode == null ? "jd" :listener.fragment.platformCode);
        listener.fragment.startActivity(intent);
    }

    static {
        SearchClickListener.ajc$preClinit();
    }

    private static final void onClickWithFilter(final SearchClickListener listener, View v, final JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint pjp ){
        long curClick = System.currentTimeMillis();
        if (curClick - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(curClick);
            try {
                SearchClickListener.doClick(listener, v, pjp);
            } catch (Throwable throwable) {
                // A Throwable from starting the activity is printed and swallowed, and the
                // last-click time has already been updated by then.
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MidFragment.java", SearchClickListener.class);
        SearchClickListener.onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.MidFragment$2", "android.view.View", "v", "", "void"), 148);
    }

    private static JoinPoint.StaticPart onClickJoinPoint;
}
