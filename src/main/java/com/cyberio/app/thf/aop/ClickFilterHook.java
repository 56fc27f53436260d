package com.cyberio.app.thf.aop;

import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.NoAspectBoundException;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;

/**
 * 点击过滤拦截器
 */
@Aspect
public class ClickFilterHook {
    /**
     * One static timestamp serves every listener, so a tap on any view blocks taps on all views
     * for 500 ms.
     */
    private static Long sLastClick = 0L;
    private static final Long FILTER_TIME = 500L;

    @Around("execution(* android.view.View.OnClickListener.onClick(..))")
    public void clickFilterHook(ProceedingJoinPoint joinPoint) {
        long currentTime = System.currentTimeMillis();
        // Taps at 1000 and 1400 ms: the second is dropped; one at 1500 ms runs. Dropped taps leave
        // sLastClick unchanged.
        if ((currentTime - sLastClick) >= FILTER_TIME) {
            sLastClick = currentTime;
            try {
                joinPoint.proceed();
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        } else {
            ToastUtils.showShort("点太快了");
        }
    }
}
