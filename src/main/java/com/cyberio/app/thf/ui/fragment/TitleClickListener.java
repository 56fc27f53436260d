/*
 * Shows the platform picker when the title is clicked. After onClickWithFilter lets the click
 * through, doClick marks the title checked, inflates the popup layout, fills its list with the
 * fragment's shared platformAdapter and shows it under the title. The new PopupWindow is stored on
 * the fragment, because the adapter's item click in MidFragment dismisses it after a platform is
 * chosen; dismissing it by any route unchecks the title again. The join point passed along comes
 * from the static part ajc$preClinit sets once at class load.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class TitleClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickJoinPoint;
    final MidFragment fragment;

    TitleClickListener(MidFragment midFragment) {
        fragment = midFragment;
    }

    @Override
    public void onClick(View v) {
        /** 防抖代码 */
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        TitleClickListener.onClickWithFilter(TitleClickListener.this, v, joinPoint, ClickFilterHook.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static final void doClick(TitleClickListener listener, View v, JoinPoint point) {
        // The dismiss listener below resets this, so the title stays checked while this popup is
        // open.
        listener.fragment.tv_title.setChecked(true);
        View view = LayoutInflater.from(listener.fragment.getBaseActivity()).inflate(R.layout.popup_platform, null);
        RecyclerView recycler_platform = view.findViewById(R.id.recycler_platform);
        recycler_platform.setLayoutManager(new LinearLayoutManager(listener.fragment.getBaseActivity()));
        // Every popup reuses the same platformAdapter, which already holds the list loaded by
        // MidFragment's getPlatforms, so no request is made here.
        recycler_platform.setAdapter(listener.fragment.platformAdapter);
        // Each accepted click replaces the fragment's popup reference. MidFragment's item click
        // calls dismiss on whatever this field holds, so it must be assigned before the list can
        // be tapped.
        listener.fragment.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        listener.fragment.popupWindow.setBackgroundDrawable(null);
        listener.fragment.popupWindow.setOutsideTouchable(true);
        listener.fragment.popupWindow.setTouchable(true);
        listener.fragment.popupWindow.setFocusable(true);
        // The offsets are in pixels: 70 to the left of and 10 below the title's lower-left corner.
        listener.fragment.popupWindow.showAsDropDown(listener.fragment.tv_title, -70, 10);
        listener.fragment.popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.fragment.tv_title.setChecked(false);
            }
        });
    }

    static {
        TitleClickListener.ajc$preClinit();
    }

    private static final void onClickWithFilter(final TitleClickListener listener, View v, final JoinPoint joinPoint, ClickFilterHook clickFilterHook, ProceedingJoinPoint pjp ){
        long curClick = System.currentTimeMillis();
        if (curClick - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
            ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(curClick);
            try {
                TitleClickListener.doClick(listener, v, pjp);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MidFragment.java", TitleClickListener.class);
        TitleClickListener.onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.ui.fragment.MidFragment$1", "android.view.View", "v", "", "void"), 121);
    }
}
