/*
 * Closes the debug activity when the cancel button is clicked, routing the click through the
 * ClickFilterHook around advice instead of running the body directly. The class initializer builds
 * one static join point description. Each onClick wraps this listener, the view and a fresh
 * JoinPoint in a ClickClosure and hands it to the hook. The body in onClickBody runs only when the
 * hook invokes the closure's run.
 */
package com.alibaba.triver.center.test.hotchange;

import android.view.View;

import com.cyberio.app.thf.aop.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class CancelClickListener
    implements android.view.View.OnClickListener
{
 /**
  * Built once in preClinit during class initialization, before any click can call Factory.makeJP
  * with it.
  */
 private static JoinPoint.StaticPart joinPointStaticPart = null;
    final HotChangeTask task;

    static  {
        preClinit();
    }
    private static void preClinit() {
        Factory factory= new Factory("SourceFile",CancelClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.alibaba.triver.center.test.a.a$1", "android.view.View", "arg0", "", "void"), 64);
    }

    CancelClickListener(HotChangeTask hotchangetask)
    {
        task = hotchangetask;
    }

    static final void onClickBody(CancelClickListener listener, View view, JoinPoint joinpoint)
    {
        listener.task.getActivity().finish();
    }

    // The click body runs through the ClickFilterHook around advice
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickFilterHook aspect = ClickFilterHook.aspectOf();
        Object[] args = (new Object[] {this, view, joinPoint});
        // If the hook filters this click out and never calls run, the activity stays open.
        aspect.clickFilterHook((new ClickClosure(args)).linkClosureAndJoinPoint(69648));
    }

    static class ClickClosure extends AroundClosure
    {

        ClickClosure(Object args[])
        {
            super(args);
        }

        public Object run(Object args[])
        {
            // The indexes match the order of the args array built in onClick: listener, view, join
            // point.
            Object[] closureState = state;
            CancelClickListener.onClickBody((CancelClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
            return null;
        }
    }
}
