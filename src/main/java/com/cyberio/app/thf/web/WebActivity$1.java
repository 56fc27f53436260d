package com.cyberio.app.thf.web;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar back listener. Each click passes the ClickFilterHook time check before onClickBody runs.
 */
class WebActivity$1 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickStaticPart = null;
   final WebActivity activity;

   static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory factory = new Factory("WebActivity.java", WebActivity$1.class);
      clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$1", "android.view.View", "v", "", "void"), 114);
   }

   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
      onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
   }

   // Ignores clicks that come within ClickFilterHook's filter time of the previous one
   private static final void onClickWithFilter(WebActivity$1 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
      long now = System.currentTimeMillis();
      // The last-click time is read and written through the same ClickFilterHook accessors that
      // the refresh and share listeners use. An accepted click on any of them therefore holds off
      // the others too.
      if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
         // The time is stored before the body runs, so a body that throws still starts the window.
         // Refused clicks leave the time unchanged.
         ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);

         try {
            onClickBody(listener, view, proceedingPoint);
         } catch (Throwable e) {
            e.printStackTrace();
         }

      } else {
         ToastUtils.showShort("点太快了");
      }
   }

   WebActivity$1(WebActivity activity) {
      this.activity = activity;
   }

   private static final void onClickBody(WebActivity$1 listener, View view, JoinPoint point) {
      // Uses the same rule as onBackPressed, so the toolbar back button and the system back key
      // behave alike.
      if(listener.activity.web_view.canGoBack() && listener.activity.web_view.copyBackForwardList().getSize() > 0 && !listener.activity.web_view.getUrl().equals(listener.activity.web_view.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
         listener.activity.web_view.goBack();
      } else {
         listener.activity.finish();
      }

   }
}
