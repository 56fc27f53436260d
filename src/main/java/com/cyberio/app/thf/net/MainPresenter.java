/*
 * Sends the thf/diy requests for a classification list or a detail object and hands the results to
 * the attached IMainShow view. Each method wraps the caller's JSON string in a RequestBody, runs
 * the call on the io scheduler and delivers the result on the Android main thread. The view is
 * looked up again before each callback, so a detached view is skipped. Both methods treat a status
 * or code of 0 or 200 as success.
 */
package com.cyberio.app.thf.net;

import android.app.Activity;

import com.cyberio.app.thf.entity.ClassificationBean;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * MainPresenter
 */

public class MainPresenter extends BasePresenter<IMainView.IMainShow> {

    /**
     * Shared singleton, so these requests go to BASE_URL through a client without the token header
     * that OkUtils adds.
     */
    private final OkHttp okHttp = OkHttp.getInstance();


    /**
     * The caller passes the request JSON already serialized; nothing here validates it.
     */
    public void GET_Classification(String json){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        // OkHttp encodes the string with the charset named in the media type, utf-8 here.
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // Nothing is sent until subscribe. subscribeOn(io) keeps the network call off the main
        // thread, and observeOn moves the callbacks onto the main thread so they can touch views.
        okHttp.api.GET_Classification(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<List<ClassificationBean>>() {
                    @Override
                    public Activity getActivity() {
                        // Supplies the current top Activity from the AndroidUtilCode ActivityUtils
                        // helper to ApiObserver.
                        return com.blankj.utilcode.util.ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<ClassificationBean>> result) {
                        // 页面已解绑时不再回调
                        if (getView() == null) {
                            return;
                        }
                        // The status is compared as a string. "0" or "200" pass and any other
                        // value such as "500" takes the else branch.
                        if (result.getStatus().equals("0") || result.getStatus().equals("200")) {
                            List<ClassificationBean> data = result.getBody();
                            if (getView() != null) {
                                getView().onSuccess(data);
                            }
                        } else {
                            // A failure still goes through onSuccess, with "" as the data, so the
                            // view receives a String instead of a List and must check the type
                            // before casting.
                            getView().onSuccess("");
                            ToastUtils.showShort(result.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void GET_DETAIL(String json){
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        RequestBody requestBody = RequestBody.create(mediaType, json);
        // Uses a plain Observer because DetailBean carries its own code and msg rather than
        // sitting in an ApiResult.
        okHttp.api.GET_DETAIL(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DetailBean result) {
                        // 页面已解绑时不再回调
                        if (getView() == null) {
                            return;
                        }
                        // The code is compared as an int. For example, code 200 passes the whole
                        // DetailBean to the view, while code 401 sends "" and shows msg as a
                        // toast.
                        if (result.getCode()==0 || result.getCode()==200) {
                            DetailBean data = result;
                            if (getView() != null) {
                                getView().onSuccess(data);
                            }
                        } else {
                            getView().onSuccess("");
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    // Network and parsing failures arrive here. The view gets the Throwable's
                    // toString, which is the class name followed by its message.
                    @Override
                    public void onError(Throwable e) {
                        if (getView() != null) {
                            getView().onError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }
}
