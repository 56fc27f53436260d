/*
 * Throttles every View.OnClickListener.onClick execution with an around advice. A click runs only
 * if at least 500 ms have passed since the last accepted click. Otherwise the listener is skipped
 * and a short toast is shown instead. The last accepted time is one static field shared by all
 * listeners. The advice reads and writes it, and so do the static accessor methods, which expose
 * it under two name sets. aspectOf always returns the single shared instance.
 */
package com.cyberio.app.thf.aop;

import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 点击过滤拦截器
 */
@Aspect
public class ClickFilterHook {
    /**
     * Starts at 0, so the first click passes, because the current epoch time minus 0 is far beyond
     * the window.
     */
    private static Long sLastClick = 0L;
    private static final Long FILTER_TIME = 500L;

    private static final ClickFilterHook INSTANCE = new ClickFilterHook();

    /**
     * 标记需要过滤的点击方法（源码已织入，无织入器时仅作标记）
     */
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    public @interface ClickFilter {
    }

    public static ClickFilterHook aspectOf() {
        return INSTANCE;
    }

    // 已织入的监听器通过以下访问器读写 sLastClick / FILTER_TIME（aop 与旧包名 utils 两套名字，同一份状态）
    public static long ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick() {
        return sLastClick;
    }

    public static long ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME() {
        return FILTER_TIME;
    }

    public static void ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(long time) {
        sLastClick = time;
    }

    /**
     * Same field as the accessors above, under the second name set; both sets must keep pointing
     * at sLastClick so every caller shares one window.
     */
    public static long ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() {
        return sLastClick;
    }

    public static long ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME() {
        return FILTER_TIME;
    }

    public static void ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(long time) {
        sLastClick = time;
    }

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickFilterHook(ProceedingJoinPoint joinPoint) {
        long currentTime = System.currentTimeMillis();
        // Example: if the last accepted click was at 1000 and a click comes at 1400, the gap of
        // 400 is under 500, so it is rejected with a toast; a click at 1500 gives 500 and
        // proceeds. Rejected taps never move the timestamp, so they do not extend the window.
        if ((currentTime - sLastClick) >= FILTER_TIME) {
            // Stored before proceed, so a listener that throws still counts as accepted.
            sLastClick = currentTime;
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                // Any Throwable from the listener is printed and swallowed, so the click returns
                // normally.
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
