package com.cyberio.app.thf.web;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar refresh listener, time-filtered like the back and share listeners.
 */
class WebActivity$2 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickStaticPart = null;
   final WebActivity activity;

   static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory factory = new Factory("WebActivity.java", WebActivity$2.class);
      clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$2", "android.view.View", "v", "", "void"), 127);
   }

   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
      onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
   }

   // Ignores clicks that come within ClickFilterHook's filter time of the previous one
   private static final void onClickWithFilter(WebActivity$2 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
      long now = System.currentTimeMillis();
      // Example: with a 500 ms filter and the last accepted click at 1000, a click at 1400 shows
      // "点太快了" and one at 1500 runs.
      if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
         ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);

         try {
            // Any Throwable from the body is only printed and never leaves the click handler.
            onClickBody(listener, view, proceedingPoint);
         } catch (Throwable e) {
            e.printStackTrace();
         }

      } else {
         ToastUtils.showShort("点太快了");
      }
   }

   WebActivity$2(WebActivity activity) {
      this.activity = activity;
   }

   private static final void onClickBody(WebActivity$2 listener, View view, JoinPoint point) {
      if(listener.activity.web_view != null) {
         // The reload goes back to the network, since the settings use LOAD_NO_CACHE.
         listener.activity.web_view.reload();
      }

   }
}
