/*
 * Base RxJava observer for requests returning one ApiResult. Subscription proceeds to onStart only
 * when connected, each response reaches onApiSuccess, and errors pass through ApiErrorHelper,
 * onApiError, onApiError2 and then onComplete.
 */
package com.cyberio.app.thf.net.baseApi;

import android.app.Activity;

import com.blankj.utilcode.util.NetworkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

/**
 * 单一返回值请求Observer
 *
 */
public abstract class ApiObserver<T> implements Observer<ApiResult<T>> {

    @Override
    public final void onSubscribe(Disposable d) {
        if (NetworkUtils.isConnected()) {
            onStart(d);
        } else {
            // The request is disposed before it runs and an IOException is raised, so the helper
            // shows the network toast.
            d.dispose();
            onError(new IOException("当前网络不可用，请检查网络连接"));
        }
    }

    public abstract void onStart(Disposable d);

    @Override
    public final void onNext(ApiResult<T> apiResult) {
        // A response carrying the expired-login message is turned into the Throwable the helper
        // matches; the response still reaches onApiSuccess afterwards.
        if (apiResult.getMessage().equals("登录信息已过期,请重新登录")){
            onError(new Throwable("登录信息已过期,请重新登录"));
        }
        onApiSuccess(apiResult);
    }

    public abstract void onApiSuccess(ApiResult<T> apiResult);

    @Override
    public final void onError(Throwable t) {
        // onComplete runs after every error as well.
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
