package com.cyberio.app.thf.web;

import android.content.Intent;
import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.utils.ToastUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Toolbar share listener, time-filtered like the back and refresh listeners.
 */
class WebActivity$3 implements View.OnClickListener {
   private static JoinPoint.StaticPart clickStaticPart = null;
   final WebActivity activity;

   static {
      initStaticParts();
   }

   private static void initStaticParts() {
      Factory factory = new Factory("WebActivity.java", WebActivity$3.class);
      // Built once when the class loads, so clickStaticPart is set before any click. It describes
      // this onClick(View) for the join point.
      clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$3", "android.view.View", "v", "", "void"), 136);
   }

   @Override
   public void onClick(View view) {
      JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
      onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
   }

   // Ignores clicks that come within ClickFilterHook's filter time of the previous one
   private static final void onClickWithFilter(WebActivity$3 listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
      long now = System.currentTimeMillis();
      if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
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

   WebActivity$3(WebActivity activity) {
      this.activity = activity;
   }

   private static final void onClickBody(WebActivity$3 listener, View view, JoinPoint point) {
      Intent intent = new Intent("android.intent.action.SEND");
      // Shares web_url, the URL from the starting intent, not the page shown after later
      // navigation. If the extra is missing, the shared text is null.
      intent.putExtra("android.intent.extra.TEXT", listener.activity.web_url);
      intent.setType("text/plain");
      // The chooser asks for a target each time and remembers no default app.
      listener.activity.startActivity(Intent.createChooser(intent, "share"));
   }
}
