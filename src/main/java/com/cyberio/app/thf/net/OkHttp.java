/*
 * Lazily creates one Retrofit-backed Api bound to BASE_URL and hands it out through getInstance.
 * Its client uses 30-second connect, write and read timeouts and logs full request and response
 * bodies. The holder class defers construction until the first getInstance call.
 */
package com.cyberio.app.thf.net;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * @describe OkHttp util
 * 单例模式
 */

public class OkHttp {
    public final Api api;

    private OkHttp() {
        Gson gson = new Gson();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(getHttpLoggingInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BaseUrl.BASE_URL)
                .build()
                .create(Api.class);
    }

    public static OkHttp getInstance() {
        return OkHttpInstance.okHttp;
    }

    /**
     * The JVM initializes this class once, on first access from getInstance, even when several
     * threads call it at the same time, so no locking is needed.
     */
    private static class OkHttpInstance {
        private static final OkHttp okHttp = new OkHttp();
    }

    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Logger.i("log = " + message);
                    }
                });
        // BODY level logs the headers and bodies of every request and response through Logger.i.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

}
