/*
 * Stores the logged-in user, the typed login mobile, a token and the search history in Hawk under
 * fixed keys, and derives login state from the stored UserInfoBean. A user counts as logged in
 * when the bean exists and its token is non-empty, and checkUserLogin opens LoginActivity
 * otherwise.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class UserUtils {

    private static final String USER_INFO = "user_info";
    private static final String CACHE_SEARCH_HISTORY = "search_history";
    private static final String LOGIN_MOBILE = "loginMobile";
    private static final String USER_TOKEN = "user_token";

    /**
     * 保存用户信息
     *
     * @param bean
     */
    public static void putUserInfo(UserInfoBean bean) {
        Hawk.put(USER_INFO, bean);
    }


    /**
     * 获取用户信息
     *
     * @return
     */
    public static UserInfoBean getUserInfo() {
        return Hawk.get(USER_INFO);
    }

    /**
     * 清空用户信息
     */
    public static void clearUserInfo() {
        Hawk.delete(USER_INFO);
    }

    /**
     * 保存用户Token
     *
     * @param token 用户Token
     */
    public static void putUserToken(String token) {
        Hawk.put(USER_TOKEN, token);
    }

    /**
     * 获取用户Token
     *
     * @return 用户Token
     */
    public static String getToken() {
        // Reads the token from the stored UserInfoBean, not from the USER_TOKEN key; with no bean
        // stored it returns an empty string, otherwise whatever the bean holds.
        String token = "";
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            token = userInfoBean.getToken();
        }
        return token;
    }

    /**
     * 获取用户手机号
     *
     * @return 用户手机号
     */
    public static String getPhone() {
        // Unlike getToken, this returns null when no user is stored.
        String phone = null;
        UserInfoBean userInfoBean = getUserInfo();
        if (userInfoBean != null) {
            phone = userInfoBean.getMobile();
        }
        return phone;
    }

    /**
     * 保存用户输入的手机号
     */
    public static void putLoginMobile(String loginMobile) {
        Hawk.put(LOGIN_MOBILE, loginMobile);
    }

    /**
     * 获取用户输入的手机号
     *
     * @return loginMobile
     */
    public static String getLoginMobile() {
        // Hawk returns null when nothing has been saved under this key.
        return Hawk.get(LOGIN_MOBILE);
    }

    /**
     * 判断用户是否是登录状态
     *
     * @return true 已完成登录流程 false: 未完成登录流程
     */
    public static boolean isUserValidLogin() {
        boolean result = false;
        //获取用户信息
        UserInfoBean userInfo = getUserInfo();
        //有用户信息，并且不为空，则有效
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) {
            result = true;
        }

        return result;
    }

    public static boolean checkUserLogin(Context context) {
        if (!isUserValidLogin()) {
            // Opens LoginActivity and returns false so the caller can stop the action that needed
            // a login.
            ActivityUtils.startActivity(context, LoginActivity.class);
            return false;
        } else {
            return true;
        }
    }


    public static ArrayList<String> getSearchHistory() {
        // The default means callers get an empty ArrayList rather than null when no history is
        // saved.
        return Hawk.get(CACHE_SEARCH_HISTORY, new ArrayList<>());
    }

    public static void saveSearchHistory(List<String> list) {
        Hawk.put(CACHE_SEARCH_HISTORY, list);
    }

    public static void clearSearchHistory() {
        Hawk.delete(CACHE_SEARCH_HISTORY);
    }
}
