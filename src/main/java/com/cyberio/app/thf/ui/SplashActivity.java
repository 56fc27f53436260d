/*
 * Runs the app's launch screen and ends every path but one by opening the main screen through
 * toMainActivity. A first-time user sees a consent dialog: declining exits the process, and
 * agreeing starts push and goes on. A returning user triggers getCommit. A "200" status loads a
 * splash ad into layout_liner through initCSJ, and any other status waits 2000 ms in
 * gotoHomeDelay. onStop and onResume share mForceGoMain, so a returning user who leaves this
 * screen is sent to the main screen on coming back.
 */
package com.cyberio.app.thf.ui;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.push.PushHelper;
import com.cyberio.app.thf.utils.ActivityUtils;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.widget.MyClickableSpan;
import com.cyberio.app.thf.web.WebActivity;
import com.umeng.message.PushAgent;

import io.reactivex.disposables.Disposable;

public class SplashActivity extends BaseActivity {
    @BindView(R.id.layout_liner)
    LinearLayout layout_liner;
    /**
     * Written in every onStop and read in onResume; stays false until the first stop, so the first
     * resume never forces the jump.
     */
    private boolean mForceGoMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // Dark status-bar icons over a transparent bar, so the splash layout shows behind the
        // status bar.
        BarUtils.setStatusBarLightMode(mActivity, true);
        BarUtils.setStatusBarColor(mActivity, ColorUtils.getColor(R.color.transparent));
    }

    @Override
    protected void initData() {
        // Only users that AgreementUtils reports as new get the dialog; everyone else goes
        // straight to the server check that decides between the ad and the timed jump.
        if (AgreementUtils.isNewUser()) {
            showAgreementDialog();
        } else {
            getCommit();
        }
    }


    /**
     * Fallback when no ad is requested: opens the main screen after 2000 ms, unless this screen
     * is finishing by then.
     */
    private void gotoHomeDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The delayed task can fire after another path has already called finish(), so the
                // check keeps the main screen from being started a second time.
                if (!isFinishing()) {
                    toMainActivity();
                }
            }
        }, 2000);
    }

    /**
     * Requests one splash ad from the ad SDK and, once it loads, shows it inside layout_liner; the
     * final argument is the load timeout in milliseconds.
     */
    private void initCSJ(Context context) {
        // Every outcome ends in toMainActivity: a null ad, load error, the 5000 ms load
        // timeout, a missing view, a finishing activity, a skip or the ad countdown ending.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(context);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setImageAcceptedSize(375, 667)

                .setExpressViewAcceptedSize(-1.0F, -1.0F)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
        //加载广告
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int i, String s) {
                toMainActivity();
            }


            @Override
            public void onTimeout() {
                toMainActivity();
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                // A null ad goes straight to the main screen. None of this listener's other
                // callbacks runs for it.
                if (ttSplashAd == null) {
                    toMainActivity();
                    return;
                }
                View splashView = ttSplashAd.getSplashView();
                // The load callback can arrive after the screen began finishing or lost its
                // binding, so the ad view is attached only while both the view and the screen are
                // still live.
                if (splashView != null && layout_liner != null && !isFinishing()) {

                    // Clearing the container first leaves the ad view as its only child.
                    layout_liner.removeAllViews();
                    layout_liner.addView(splashView);

                    ttSplashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                        // Click and show events trigger no navigation; leaving the ad happens only
                        // through skip or time-over.
                        @Override
                        public void onAdClicked(View view, int i) {

                        }

                        @Override
                        public void onAdShow(View view, int i) {

                        }

                        @Override
                        public void onAdSkip() {
                            toMainActivity();
                        }

                        @Override
                        public void onAdTimeOver() {
                            toMainActivity();
                        }
                    });
                } else {
                    toMainActivity();
                }
            }
        }, 5000);
    }

    /**
     * Starts the main screen and finishes this one, so Back does not return to the splash; push
     * start-up reporting is sent on each call.
     */
    private void toMainActivity() {
        PushAgent.getInstance(this).onAppStart();
        ActivityUtils.startMainActivity(mActivity);
        finish();
    }


    /**
     * Builds the consent text with two accent-coloured clickable spans, each opening its document
     * in WebActivity, then shows a two-button dialog.
     */
    private void showAgreementDialog() {
        Spanny spanny = new Spanny();
        spanny.append("请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于：为了向你提供服务,我们需要收集你的设备信息、操作日志等个人信息。你可以在“设置”中查看、变更、删除个人信息并管理你的授权。");
        spanny.append("\n你可阅读");
        spanny.append("《服务协议》", new ForegroundColorSpan(ColorUtils.getColor(R.color.textColorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "服务协议", "https://www.app-docs.example/hyx/yhxy.html");
            }
        });
        spanny.append("和");
        spanny.append("《隐私政策》", new ForegroundColorSpan(ColorUtils.getColor(R.color.textColorAccent)), new MyClickableSpan() {
            @Override
            public void onClick(View widget) {
                super.onClick(widget);
                WebActivity.startWebActivity(mActivity, "隐私政策", "https://www.app-docs.example/hyx/yszc.html");
            }
        });
        spanny.append("了解详细信息。如你同意，请点击“同意”开始接受我们的服务。");
        BaseDialog.showAgreementDialog(mActivity, spanny, "暂不使用", "同意", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//不同意
                // Declining stores the refusal, closes the dialog and ends the whole process
                // rather than just this screen.
                AgreementUtils.setAgreement(false);
                dialog.dismiss();
                System.exit(0);
            }
        }, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {//同意
                // Push is set up only after consent, then the consent is stored before navigating
                // away.
                PushHelper.init(mActivity);
                AgreementUtils.setAgreement(true);
                toMainActivity();
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs before super.onResume, so a forced jump starts the main screen and finishes this
        // one before the base class does its resume work.
        if (mForceGoMain) {
            toMainActivity();
        }
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // While the user still counts as new, opening the agreement pages stops this screen, and
        // forcing the jump on return would skip the consent dialog; for returning users, any stop,
        // such as leaving during the ad, makes the next resume go to the main screen.
        if (AgreementUtils.isNewUser()) {
            mForceGoMain = false;
        } else {
            mForceGoMain = true;
        }
    }


    /**
     * Asks the server whether to show the ad: status "200" leads to initCSJ and any other status
     * to the 2000 ms delayed jump; start and complete have no loading indicator.
     */
    private void getCommit() {
        OkUtils.getInstance().api.getCommit()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if (result.getStatus().equals("200")) {
                            initCSJ(mActivity);
                        } else {
                            gotoHomeDelay();
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
