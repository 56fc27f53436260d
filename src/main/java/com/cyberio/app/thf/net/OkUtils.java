/*
 * Builds a second Retrofit Api on MAIN_URL. Its client checks server certificates and hostnames
 * through the platform defaults and adds a token header from UserUtils to each request. The file
 * also offers static helpers that judge an ApiResult and show the server message on failure.
 * Construction is lazy through a holder class, as in OkHttp.
 */
package com.cyberio.app.thf.net;

import com.google.gson.Gson;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * OkHttp util
 * 单例模式
 */

public class OkUtils {
    public final Api api;

    private OkUtils() {
        // Application interceptors run in the order they are added. The logging interceptor
        // therefore records each request before the header interceptor attaches the token, so the
        // logged request has no token header.
        OkHttpClient client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(getHttpLoggingInterceptor())
                .sslSocketFactory(getSSLSocketFactory(), new CustomTrustManager())
                .hostnameVerifier(getHostnameVerifier())
                .addInterceptor(getHeaderInterceptor())
                .build();
        // Same service interface as OkHttp, but relative paths resolve against MAIN_URL.
        api = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BaseUrl.MAIN_URL)
                .build()
                .create(Api.class);
    }

    public static OkUtils getInstance() {
        return OkHttpInstance.okHttp;
    }

    private static class OkHttpInstance {
        private static final OkUtils okHttp = new OkUtils();
    }

    private static HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor =
                new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        Logger.i("log = " + message);
                    }
                });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return interceptor;
    }

    /**
     * The checks run in this order. A null result returns false silently. The session-expired
     * message returns false without a toast, even if the success flag is set. Any other
     * non-success result shows its message as a toast and returns false. Only the remaining
     * results return true.
     */
    public static boolean isSuccess(ApiResult result) {
        if (result == null) {
            return false;
        } else if (result.getMessage().equals("登录信息已过期,请重新登录")) {
            return false;
        } else if (!result.isSuccess()) {
            ToastUtils.showShort(result.getMessage());
            return false;
        }
        return true;
    }

    /**
     * Adds one rule to isSuccess: a null body is rejected with an error log and no toast. A true
     * result therefore means getBody() was non-null when checked.
     */
    public static boolean isSuccessAndBodyNotNull(ApiResult result) {
        if (!isSuccess(result)) {
            return false;
        } else if (result.getBody() == null) {
            Logger.e("body is null...");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Looks up HttpsURLConnection's default verifier inside each verify call. A later
     * setDefaultHostnameVerifier therefore affects connections made after that change.
     */
    public static HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
    }

    /**
     * 获取这个SSLSocketFactory
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            // Passing null key managers means no client certificate is offered. If creating or
            // initializing the context throws, the exception is swallowed and the method returns
            // null.
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // This CustomTrustManager is a separate instance from the one passed to the client
            // builder; each one fetches its own default trust manager.
            sslContext.init(null, new TrustManager[]{new CustomTrustManager()},
                    new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * 系统默认的证书校验器，获取失败时返回null
     */
    private static X509TrustManager getDefaultTrustManager() {
        try {
            // Initializing with a null KeyStore makes the factory use the platform's default set
            // of trusted CAs.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager the factory offers. It falls through to null if
            // none is found or a GeneralSecurityException is thrown.
            for (TrustManager trustManager : factory.getTrustManagers()) {
                if (trustManager instanceof X509TrustManager) {
                    return (X509TrustManager) trustManager;
                }
            }
        } catch (GeneralSecurityException e) {
        }
        return null;
    }

    /**
     * 使用系统默认证书校验的TrustManager，添加SSLSocketFactory的时候要用到
     */


    public static class CustomTrustManager implements X509TrustManager {
        /**
         * Looked up once, when the instance is constructed, and null if that lookup failed.
         */
        private final X509TrustManager defaultTrustManager = getDefaultTrustManager();

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no default manager, every client chain is rejected.
            if (defaultTrustManager == null) {
                throw new CertificateException("no default trust manager");
            }
            defaultTrustManager.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            // With no default manager, every server chain is rejected, so HTTPS connections
            // through this client cannot be established.
            if (defaultTrustManager == null) {
                throw new CertificateException("no default trust manager");
            }
            defaultTrustManager.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            if (defaultTrustManager == null) {
                // Returns an empty array rather than null when no default manager is present.
                return new X509Certificate[0];
            }
            return defaultTrustManager.getAcceptedIssuers();
        }
    }


    private static Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            final String TOKEN_KEY = "token";

            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                Request.Builder builder = original.newBuilder();
                // The token is read on every request, so a token stored after the client was built
                // is used by the next call. A null token leaves the header out.
                String token = UserUtils.getToken();
                if (token != null) {
                    // addHeader appends rather than replaces, so a request that already carries a
                    // token header would end up with two.
                    builder.addHeader(TOKEN_KEY, token);
                }
                return chain.proceed(builder.build());
            }
        };
    }
}
