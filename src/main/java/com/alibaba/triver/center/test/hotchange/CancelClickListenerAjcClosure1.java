package com.alibaba.triver.center.test.hotchange;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickListenerAjcClosure1 extends AroundClosure
{

    public CancelClickListenerAjcClosure1(Object args[])
    {
        super(args);
    }

    public Object run(Object args[])
    {
        Object[] closureState = state;
        CancelClickListener.onClickBody((CancelClickListener)closureState[0], (View)closureState[1], (JoinPoint)closureState[2]);
        return null;
    }
}
