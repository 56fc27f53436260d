/*
 * Turns a request failure into a user-facing reaction after logging it: the expired-login
 * throwable opens the main screen, clears any stored user info and then opens the login screen; a
 * Gson syntax error shows a no-data toast; an IOException shows a network-error toast; any other
 * error is only logged.
 */
package com.cyberio.app.thf.net.baseApi;

import android.app.Activity;

import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.ActivityUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.orhanobut.logger.Logger;

import java.io.IOException;

public class ApiErrorHelper {

    /**
     * @param activity Activity
     * @param throwable 异常
     */
    public static void handleCommonError(Activity activity, Throwable throwable) {
        Logger.e("e:" + throwable);
        // The whole toString text is compared, so only a plain Throwable with exactly this message
        // matches.
        if (throwable.toString().equals("java.lang.Throwable: 登录信息已过期,请重新登录")){
            ActivityUtils.startMainActivity(activity);
            if (UserUtils.getUserInfo() != null){
                UserUtils.clearUserInfo();
            }
            ActivityUtils.startActivity(activity, LoginActivity.class);
        }else if (throwable.toString().startsWith("com.google.gson.JsonSyntaxException")){
            ToastUtils.showShort("未查询到对应信息");
        }else if (throwable instanceof IOException) {
            ToastUtils.showShort("网络错误，请稍后再试");
        }
    }
}
