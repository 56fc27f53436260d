/*
 * Validates the two version fields on the hot change screen and starts the hot change in the
 * background, using the same ClickFilterHook pattern as the cancel listener. onClick builds a
 * JoinPoint and a ClickClosure and passes them to the hook. The closure's run calls onClickBody,
 * which reads the inputs held by HotChangeTask. When both are filled it shows the loading view and
 * hands the values to a ConfirmRunnable on TaskExecutor. The loading view is hidden again only
 * when the handler receives a result message.
 */
package com.alibaba.triver.center.test.hotchange;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.triver.kit.api.utils.TriverToastUtils;
import com.alibaba.triver.utils.TaskExecutor;
import com.cyberio.app.thf.aop.ClickFilterHook;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class ConfirmClickListener
    implements android.view.View.OnClickListener
{
    private static JoinPoint.StaticPart joinPointStaticPart = null;
    final HotChangeTask task;

    static  {
        preClinit();
    }
    private static void preClinit() {
        Factory factory= new Factory("SourceFile",ConfirmClickListener.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.alibaba.triver.center.test.a.a$2", "android.view.View", "arg0", "", "void"), 95);
    }

    ConfirmClickListener(HotChangeTask hotchangetask)
    {
        task = hotchangetask;
    }

    /**
     * Checks the develop version first. For example, develop "1.0" with deploy "" skips the first
     * branch, shows the deployVersion toast and moves focus to that field. With both empty, only
     * the developVersion warning appears.
     */
    static final void onClickBody(ConfirmClickListener listener, View view, JoinPoint joinpoint)
    {
        String developVersion = listener.task.developVersionInput.getText().toString();
        String deployVersion = listener.task.deployVersionInput.getText().toString();
        if (TextUtils.isEmpty(developVersion))
        {
            TriverToastUtils.showToast(listener.task.getActivity(), "developVersion不能为空");
            listener.task.developVersionInput.requestFocus();
        } else
        if (TextUtils.isEmpty(deployVersion))
        {
            TriverToastUtils.showToast(listener.task.getActivity(), "deployVersion不能为空");
            listener.task.deployVersionInput.requestFocus();
        } else
        {
            listener.task.getActivity().showLoading(true);
            // The text values are captured here on the click thread, so the runnable never reads
            // the EditText widgets.
            TaskExecutor.execute(new ConfirmRunnable(listener, developVersion, deployVersion));
        }
    }

    // The click body runs through the ClickFilterHook around advice
    public void onClick(View view) {
        JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
        ClickFilterHook aspect = ClickFilterHook.aspectOf();
        Object[] args = (new Object[] {this, view, joinPoint});
        // Nothing happens unless the hook calls the closure's run.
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
            Object[] closureState = state;
            ConfirmClickListener.onClickBody((ConfirmClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
            return null;
        }
    }
}
