/*
 * Base RxJava observer for list requests: it starts only when the network is connected, hands each
 * ApiListResult to onApiSuccess, and sends every error through ApiErrorHelper, then onApiError,
 * onApiError2 and finally onComplete.
 */
package com.cyberio.app.thf.net.baseApi;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 列表请求Observer
 *
 */
public abstract class ApiListObserver<T> implements Observer<ApiListResult<T>> {

    @Override
    public final void onSubscribe(Disposable d) {
        if (NetworkUtils.isConnected()) {
            onStart(d);
        } else {
            // Offline, the subscription is disposed before any response and an IOException is
            // reported, which the helper shows as the network toast.
            d.dispose();
            onError(new IOException("当前网络不可用，请检查网络连接"));
        }
    }

    public abstract void onStart(Disposable d);

    @Override
    public final void onNext(ApiListResult<T> baseListResponse) {
        // The expired-login message becomes the Throwable the helper matches on, and the response
        // is then passed on to onApiSuccess as well.
        if (baseListResponse.getMessage().equals("登录信息已过期,请重新登录")){
            onError(new Throwable("登录信息已过期,请重新登录"));
        }
        onApiSuccess(baseListResponse);
    }

    public abstract void onApiSuccess(ApiListResult<T> baseListResponse);

    @Override
    public final void onError(Throwable t) {
        // Because onComplete is also called here, subclasses can hide loading state in onComplete
        // for both the success and the error path.
        ApiErrorHelper.handleCommonError(getActivity(), t);
        onApiError();
        onApiError2(t);
        onComplete();
    }


    public  void onApiError() {
    }


    public  void onApiError2(Throwable t) {
    }

    public abstract Activity getActivity();

}
