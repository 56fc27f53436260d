/*
 * Loads one banner express ad through the ad SDK and places it in a caller-supplied FrameLayout.
 * The ad native object and the ad slot are created on the first call and kept in static fields, so
 * later calls reuse them, while each call starts a new load. When the load succeeds, the first ad
 * gets interaction and dislike callbacks and is then rendered. A successful render replaces the
 * container's contents with the ad view, and dismissal or any dislike choice empties the
 * container.
 */
package com.cyberio.app.thf.utils;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.orhanobut.logger.Logger;

import java.util.List;

public class CsjUtils {

    /**
     * Built from the Activity passed to the first call and reused for every later call, whatever
     * Activity those calls pass.
     */
    private static TTAdNative mTTAdNative;
    private static AdSlot madSlot;


    public static void initBannerAD(Activity context, FrameLayout layout_frame){
        if (mTTAdNative == null){
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        }
        // The slot is built only once, so its size uses the screen width measured on the first
        // call.
        if (madSlot == null) {
            madSlot = new AdSlot.Builder()
                    //穿山甲后台广告位ID（必填）
                    .setCodeId("YOUR_CODE_ID")
                    .setSupportDeepLink(true)
                    //广告数量（必填）
                    .setAdCount(1)
                    //单位dp
                    .setExpressViewAcceptedSize((float) ConvertUtils.px2dp(ScreenUtils.getScreenWidth()) - 20, 160f)
                    //广告加载方式（必填）：PRELOAD 预加载、REALTIME 实时
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();
        }

        mTTAdNative.loadBannerExpressAd(madSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.e("code："+code+"  message："+message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The slot asks for one ad, so only the first element of the list is used.
                TTNativeExpressAd mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {

                    }

                    @Override
                    public void onAdDismiss() {
                        layout_frame.removeAllViews();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Clearing first means a repeated render or a reused container holds one
                        // ad view rather than several.
                        layout_frame.removeAllViews();
                        layout_frame.addView(view);
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int errorCode) {
                    }
                });
                // Dislike callbacks are bound to the Activity passed in; closing or choosing a
                // reason both remove the banner.
                mTTAd.setDislikeCallback(context, new TTAdDislike.DislikeInteractionCallback() {
                    @Override
                    public void onCancel() {
                        layout_frame.removeAllViews();
                    }

                    @Override
                    public void onSelected(int position, String value, boolean enforce) {
                        layout_frame.removeAllViews();
                    }

                    @Override
                    public void onShow() {

                    }
                });
                //调用render开始渲染广告
                mTTAd.render();
            }
        });
    }
}
