/*
 * Holds the WeChat string constants and the app id used to create IWXAPI handles, plus an install
 * check that shows a toast and returns false when WeChat is absent.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * 微信登陆工具类
 */
public class WeChatUtils {
    public static String WeChatLogin = "WeChatLogin";
    public static String WeChatBind = "WeChatBind";
    //微信appid
    public static String WeChatAppId  = "YOUR_WECHAT_APP_ID";

    /**
     * 是否可以跳转、打开
     */
    public static boolean judgeCanGo(Context context, IWXAPI api) {
        if (!api.isWXAppInstalled()) {//判断是否安装微信
            Toast.makeText(context, "请先安装微信应用",Toast.LENGTH_SHORT).show();
            return false;
        } else {
            return true;
        }
    }
}
