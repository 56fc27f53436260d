/*
 * Runs a points sign-in screen. On start it loads the sign-in details (the day list, the points
 * total, the streak and whether today is already signed) and an audit result that decides whether
 * the rewarded-video button and a banner ad appear. Signing in posts the device id as JSON and
 * then reloads the details. The video button loads a rewarded video, shows it once it is cached,
 * and sends the load's random token to the server at most once per play; closing the video
 * re-reads the points total. Every request is tied to the activity's destroy, and most of them
 * show loading when they start and hide it when they complete.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.SignInListAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.AuditV2;
import com.cyberio.app.thf.entity.SignInBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.CsjUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.orhanobut.logger.Logger;
import com.ut.device.UTDevice;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 积分签到
 */
public class SignInActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_signin_day)
    TextView tv_signin_day;
    @BindView(R.id.btn_signin)
    Button btn_signin;
    @BindView(R.id.btn_video_gold)
    Button btn_video_gold;
    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;
    /**
     * Holds the horizontal list of sign-in days; getSignInDetail replaces its data on each
     * successful response.
     */
    private SignInListAdapter mAdapter;
    /**
     * Explanation text for the explain dialog. It stays null until the first detail response
     * succeeds, so a tap before then passes null to the dialog.
     */
    private String details;
    @OnClick(R.id.iv_back) void onBackClick() { onBackPressed(); }
    /**
     * The dialog's only button just dismisses it.
     */
    @OnClick(R.id.tv_signin_explain) void onSignInExplainClick() { BaseDialog.showExplainDialog(mActivity, details, "好的", false, (dialog, which) -> dialog.dismiss()); }
    @OnClick(R.id.iv_record) void onRecordClick() { startActivity(new Intent(mActivity, RecordActivity.class)); }
    @OnClick(R.id.btn_signin) void onSignInClick() { signIn(); }
    @OnClick(R.id.btn_video_gold) void videoGoldOnClick() { initCSJVideo(mActivity); }
    @OnClick(R.id.layout_integral) void ExchangeOnClick() { startActivity(new Intent(mActivity, PointExchangeActivity.class)); }

    @Override protected void initView() {
        hideStatusBarView();
        mAdapter = new SignInListAdapter();
        // The recycler's own size does not depend on its items, so it can skip re-measuring when
        // the data changes.
        recycler_view.setHasFixedSize(true);
        GridDecoration decoration = new GridDecoration(0, 15, 7);
        recycler_view.addItemDecoration(decoration);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recycler_view.setAdapter(mAdapter);
    }
    @Override protected void initData() {
        // The two requests run at the same time, and each one shows and hides loading on its own.
        getSignInDetail();
        getAuditV2();
    }

    /**
     * 获取签到详情
     */
    private void getSignInDetail() {
        OkUtils.getInstance().api.getSignInDetail()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<SignInBean>() {
                    @Override public void onComplete() { hideLoading(); }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override public void onStart(Disposable d) { showLoading(); }
                    @Override public void onApiSuccess(ApiResult<SignInBean> result) {
                        // A failed response or a null body leaves the screen as it was.
                        if (!isSuccessAndBodyNotNull(result)) { return; }
                        SignInBean body = result.getBody();
                        mAdapter.setNewData(body.getData());
                        // Converted to a String so that setText never treats a numeric value as a
                        // resource id.
                        tv_integral.setText(body.getIntegral()+"");
                        tv_signin_day.setText("已连续签到 "+body.getSignDay()+" 天");
                        // When isSfSign is true the button reads "已签到" and is disabled a few lines
                        // below, so the user cannot sign in twice in one day.
                        btn_signin.setText(body.isSfSign() ? "已签到" : "立即签到");
                        details = body.getDetails();
                        btn_signin.setEnabled(!body.isSfSign());
                    }
                });
    }

    /**
     * 签到
     */
    private void signIn() {
        // The request body is a JSON object with a single "udid" key holding the device's utdid.
        Map<String, Object> map = new HashMap<>();
        map.put("udid", UTDevice.getUtdid(Utils.getApp()));
        String s = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkUtils.getInstance().api.signIn(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override public void onComplete() { hideLoading(); }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override public void onStart(Disposable d) { showLoading(); }
                    @Override public void onApiSuccess(ApiResult<Object> result) {
                        if (!isSuccessAndBodyNotNull(result)) { return; }
                        showToastSuccess(result.getMessage());
                        // Reloading the details after a successful sign-in refreshes the points,
                        // the streak and the button, which then becomes disabled.
                        getSignInDetail(); }
                });
    }

    /**
     * Only onRewardArrived assigns this flag, so its value carries over from one video to the next
     * within this activity.
     */
    private boolean rewarded = false;
    /**
     * 初始化穿山甲视频
     */
    private void initCSJVideo(Context context) {
        // Loading is hidden again by onError, by the no-argument cached callback or by onAdShow.
        showLoading();
        // The same random token goes into the ad slot and, after a reward event, to
        // getBytedanceBack.
        String mediaExtra = UUID.randomUUID().toString();
        TTAdSdk.getAdManager().requestPermissionIfNecessary(context);
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")//激励视频id
                .setUserID("hyx"+UserUtils.getPhone())//用户id
                .setMediaExtra(mediaExtra)//用户回传的信息
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .setAdLoadType(TTAdLoadType.PRELOAD)//预加载
                .build();
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override public void onError(int code, String message) {
                hideLoading();
                showToastFailure("视频加载失败，请稍后重试！");
                Logger.e("code："+code+"  message："+message);
            }
            // Nothing is shown on load; display waits for the cached callback, so the video plays
            // from the local cache.
            @Override public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
            }
            @Override public void onRewardVideoCached() { hideLoading(); }
            // The listener is attached before showRewardVideoAd, so no playback callback fires
            // while no listener is set.
            @Override public void onRewardVideoCached(TTRewardVideoAd ad) {
                SignInActivity.this.videoAdListener(ad, mediaExtra);
                ad.showRewardVideoAd(SignInActivity.this.mActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "hyx");
            }
        });
    }

    private void videoAdListener(TTRewardVideoAd ad, String mediaExtra) {
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Guards each listener so getBytedanceBack runs at most once. For example,
            // onRewardArrived(true) claims, and a later onVideoComplete finds claimed already true
            // and sends nothing.
            private boolean claimed = false;
            private void claim() {
                if (!claimed) {
                    claimed = true;
                    getBytedanceBack(mediaExtra);
                }
            }
            @Override public void onAdShow() {
                Logger.d("广告展示");
                hideLoading();
            }
            @Override public void onAdVideoBarClick() { Logger.d("广告下载"); }
            @Override public void onAdClose() {
                Logger.e("广告关闭");
                // Re-reads the total from the server after close so the header shows the value
                // after any credit.
                getQueryIntegral();
            }
            @Override public void onVideoComplete() {
                Logger.d("视频播放完成");
                // Claims on completion only while no valid reward has been recorded. If
                // onRewardArrived already claimed, the claimed guard stops a second request
                // anyway.
                if(!rewarded) {
                    claim();
                }
            }
            @Override public void onVideoError() {
                hideLoading();
                ToastUtils.showShort("视频播放异常");
            }
            @Override public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // Only logged; this callback decides nothing.
                Logger.d("奖励验证："+rewardVerify+"\n int i = "+rewardAmount+"\n String s = "+rewardName+"\n int i1 = "+errorCode+"\n String s1 = "+errorMsg);
            }
            @Override public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                // The flag is set before claiming, so the completion and skip callbacks that come
                // later see it.
                rewarded = isRewardValid;
                Logger.d("激励视频播放完毕："+isRewardValid+"\n"+rewardType+"\n"+new Gson().toJson(extraInfo));
                if(isRewardValid) {
                    claim();
                }
            }
            @Override public void onSkippedVideo() {
                Logger.e("跳过视频");
                // Skipping follows the same rule as completion: a claim is made while no valid
                // reward has been recorded.
                if(!rewarded) {
                    claim();
                }
            }
        });
    }

    /**
     * 字节跳动回传
     */
    private void getBytedanceBack(String mediaExtra) {
        // Runs without a loading indicator and shows a toast only when the status reports success;
        // failures stay silent.
        OkUtils.getInstance().api.getBytedanceBack(mediaExtra)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override public void onComplete() { }
                    @Override public void onStart(Disposable d) { }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if (OkUtils.isSuccess(result)) {
                            showToastSuccess("已获取积分");
                        }
                    }
                });
    }

    /**
     * 查询积分
     */
    private void getQueryIntegral() {
        // The response body is the points total as text and is shown as is.
        OkUtils.getInstance().api.getQueryIntegral()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<String>() {
                    @Override public void onComplete() { hideLoading(); }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override public void onStart(Disposable d) { showLoading(); }
                    @Override public void onApiSuccess(ApiResult<String> result) {
                        if (!isSuccessAndBodyNotNull(result)) { return; }
                        tv_integral.setText(result.getBody());
                    }
                });
    }

    private void getCommit() {
        // Same visibility rule as getAuditV2, but driven by the status string equal to "200"
        // instead of a body flag.
        OkUtils.getInstance().api.getCommit(Build.BRAND, AppUtils.getAppVersionCode(), AppUtils.getAppVersionName())
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override public void onComplete() { }
                    @Override public void onStart(Disposable d) { }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override public void onApiSuccess(ApiResult<Object> result) {
                        if ("200".equals(result.getStatus())){
                            btn_video_gold.setVisibility(View.VISIBLE);
                            CsjUtils.initBannerAD(mActivity, layout_frame);
                        } else {
                            btn_video_gold.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 新版审核接口
     */
    private void getAuditV2() {
        OkUtils.getInstance().api.getAuditV2(Build.BRAND, AppUtils.getAppVersionCode(), AppUtils.getAppVersionName())
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<AuditV2>() {
                    @Override public void onComplete() { hideLoading(); }
                    @Override public Activity getActivity() { return mActivity; }
                    @Override public void onStart(Disposable d) { showLoading(); }
                    @Override public void onApiSuccess(ApiResult<AuditV2> result) {
                        // On failure the video button keeps the visibility set by the layout.
                        if (!isSuccessAndBodyNotNull(result)) { return; }
                        // isCard true shows the video button and loads a banner into layout_frame;
                        // false hides the button and loads no banner.
                        if (result.getBody().isCard()) {
                            btn_video_gold.setVisibility(View.VISIBLE);
                            CsjUtils.initBannerAD(mActivity, layout_frame);
                        } else {
                            btn_video_gold.setVisibility(View.GONE);
                        }
                    }
                });
    }

    @Override public int getLayoutId() { return R.layout.activity_sign_in; }
    /**
     * A null title leaves the toolbar without text; this screen hides the status bar view in
     * initView and relies on its own back button.
     */
    @Override public String getToolBarTitle() { return null; }
}
