/*
 * RxJava observer for ApiResultV2 responses that routes the standard callbacks, all final here,
 * into simpler hooks. It drops the subscription early when there is no network and turns a null
 * result into an error. Every error passes through ApiErrorHelper before onApiError, onApiError2
 * and onComplete run, in that order. Subclasses supply onStart, onApiSuccess, getActivity and
 * onComplete.
 */
package com.cyberio.app.thf.net.baseApi;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 用来处理接口返回数据ApiResult的Observer
 */
public abstract class ApiObserverV2<T> implements Observer<ApiResultV2<T>> {

    /**
     * 只执行onStart里面的事情，当前网络不可用，提前抛出异常
     *
     * @param disposable 每个subscriber内部都维护一个Disposable，记录当前Observer和Observable的订阅关系，
     *                   当调用dispose之后将断开订阅关系（如果当前没有断开的话）
     */
    @Override
    public final void onSubscribe(Disposable disposable) {
        // Without a connection the subscription is disposed first, so no result is delivered. The
        // failure then goes through onError as an IOException, which ApiErrorHelper shows as a
        // network error toast.
        if (!NetworkUtils.isConnected()) {
            disposable.dispose();
            onError(new IOException("当前网络不可用，请检查网络连接"));
        } else {
            onStart(disposable);
        }
    }

    /**
     * 只执行onNext里面的事情，将error部分的回调安全的进行了拦截
     * 例如没有返回数据，在这里进行拦截处理
     *
     * @param t 正常返回数据的事件
     */
    @Override
    public final void onNext(ApiResultV2<T> t) {
        if (t == null) {
            onError(new Throwable("apiResult is null!"));
        } else {
            onApiSuccess(t);
        }
    }

    /**
     * 只执行onError里面的事情
     * 所有的非正常事件，返回的错误均在这里处理
     * 例如网络不通，404等
     *
     * @param e 异常
     */
    @Override
    public final void onError(Throwable e) {
        ApiErrorHelper.handleCommonError(getActivity(), e);
        onApiError();
        onApiError2(e);
        // onComplete is also called after every error, so cleanup placed in it runs on failure as
        // well.
        onComplete();
    }

    /**
     * @param disposable 可调用该方法取消订阅
     * @see Observer#onSubscribe(Disposable)
     */
    public abstract void onStart(Disposable disposable);

    /**
     * @param t 接口返回的数据，不为null
     * @see ApiObserverV2#onNext(ApiResultV2)
     */
    public abstract void onApiSuccess(ApiResultV2<T> t);

    /**
     * 不要在回调中处理错误，尤其是Toast
     *
     * @see ApiObserverV2#onError(Throwable)
     */
    public void onApiError() {
    }

    public void onApiError2(Throwable e) {
    }

    /**
     * context
     *
     * @return need context
     */
    public abstract Activity getActivity();

}
