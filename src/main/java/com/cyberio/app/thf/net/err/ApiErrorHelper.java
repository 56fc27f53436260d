/*
 * Shared error handling for network calls. It logs the throwable, sends the user to the main
 * screen and then to login on an HTTP 401 or on an ApiException with code "401", and shows a toast
 * chosen by the error type.
 */
package com.cyberio.app.thf.net.err;

import android.app.Activity;

import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.ActivityUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.orhanobut.logger.Logger;

import java.io.IOException;

public class ApiErrorHelper {

    public static void handleCommonError(Activity activity, Throwable e) {
        Logger.e("e:" + e);
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            Logger.e("httpException.code():" + httpException.code());
            // The stored user, if present, is cleared between opening the main activity and
            // opening LoginActivity, so login starts from a signed-out state.
            if (httpException.code() == ApiErrorCode.HTTP_401) { //http状态码
                ActivityUtils.startMainActivity(activity);
                if (UserUtils.getUserInfo() != null) {
                    UserUtils.clearUserInfo();
                }
                ActivityUtils.startActivity(activity, LoginActivity.class);
            }
        }

        // This chain is checked separately from the HttpException check above, so an HttpException
        // can also reach a branch below and have its message toasted.
        if (e instanceof ApiException) {
            ApiException apiException = (ApiException) e;
            String errCode = apiException.getErrorCode();
            Logger.e("errCode:" + errCode);
            ToastUtils.showShort(apiException.getMessage());
            // The message is toasted before the switch, so every ApiException is shown whatever
            // its code; only "401" adds navigation.
            switch (errCode) {
                case ApiErrorCode.HTTP_401_STRING: //需要登录
                    ActivityUtils.startMainActivity(activity);
                    if (UserUtils.getUserInfo() != null) {
                        UserUtils.clearUserInfo();
                    }
                    ActivityUtils.startActivity(activity, LoginActivity.class);
                    break;
                case ApiErrorCode.HTTP_201_STRING:
                    break;
                default:
                    break;
            }

        } else if (e instanceof IOException) { //网络问题
            ToastUtils.showShort("网络错误，请稍后再试");

        } else {
            ToastUtils.showLong(e.getMessage());
        }
    }
}
