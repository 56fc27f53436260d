/*
 * Opens a WeChat mini program at a given page. It logs the target, builds a fresh IWXAPI for the
 * shared app id, and sends a launch request only if WeChatUtils confirms that WeChat is installed.
 */
package com.cyberio.app.thf.utils;

import android.content.Context;

import com.orhanobut.logger.Logger;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信小程序
 */
public class WeChatMiniUtils {

    private static IWXAPI api;

    public static void gotoVote(Context mContext, String userName, String path){
        Logger.e("微信小程序：userName：" + userName +  " page_url：" + path);
        // Replaces the static handle on every call rather than reusing an earlier one.
        api = WXAPIFactory.createWXAPI(mContext, WeChatUtils.WeChatAppId);
        if (WeChatUtils.judgeCanGo(mContext, api)) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            req.path = path;
            req.miniprogramType = 0;
            api.sendReq(req);
        }
    }
}
