package com.alibaba.triver.center.test.hotchange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ConfirmClickListenerAjcClosure1 extends AroundClosure
{

    public ConfirmClickListenerAjcClosure1(Object args[])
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
