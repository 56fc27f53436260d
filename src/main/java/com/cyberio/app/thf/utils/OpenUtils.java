/*
 * Routes a tapped list item (headline, home data, menu entry, takeaway entry, WeChat home item,
 * banner, venue or event) to where it should go. Most open overloads switch on the item's integer
 * action type. URL actions choose an SDK opener by the item's belong value, or fall back to
 * rxPermissions, which asks for fine location before starting WebActivity. Code actions ask the
 * server to resolve the code through getLink or getLink2, or through the takeaway fetchers, which
 * return a MenuLinkBean. That bean then picks a QR share screen, a WeChat mini program or a web
 * page. State shared across calls is held in static fields: one loading dialog, plus the Handler
 * and Context that openJdByUrl stores for the Kepler status callback.
 */
package com.cyberio.app.thf.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.AlibcTrade;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.DataV2Bean;
import com.cyberio.app.thf.entity.EventsBean;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.WaiMaiListBean;
import com.cyberio.app.thf.entity.WxHomeItem;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.LinkTipsActivity;
import com.cyberio.app.thf.ui.activity.MtActivity;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.ui.activity.WxShareActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.mumu.dialog.MMLoading;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static. The three static fields below are overwritten by each new caller of
 * showLoading or openJdByUrl, so they always reflect the most recent request.
 */
public class OpenUtils {

    /**
     * Created anew in openJdByUrl on the calling thread. mOpenAppAction posts its UI work through
     * it.
     */
    private static Handler mHandler;
    /**
     * The context from the latest openJdByUrl call. mOpenAppAction uses it to show the install
     * prompt.
     */
    private static Context mContext;
    /**
     * The single loading dialog shared by getLink and getLink2. showLoading replaces it and
     * hideLoading dismisses it.
     */
    private static MMLoading mmLoading;

    /**
     * Dispatches a headline by action type. Each case either opens a URL, has the server resolve a
     * code, jumps to a mini program, or starts a screen. Action types that are not listed reach
     * default and do nothing. The view is used only as the anchor for the permission popup inside
     * rxPermissions.
     */
    public static void open(BaseActivity activity, HeadlinesBean item, View view) {
        int actionType = item.getActionType();
        String code = item.getCode();

        switch (actionType) {
            case 1:
                // A null or empty URL ends the call silently, before belong is even examined.
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                // belong picks the opener. "pdd", "jd" and "tb" go to their SDK-based openers. Any
                // other value, or none, opens WebActivity after the location check.
                if (!TextUtils.isEmpty(item.getBelong())) {
                    switch (item.getBelong()) {
                        case "pdd":
                            openPddByUrl(activity, item.getUrl());
                            break;
                        case "jd":
                            openJdByUrl(activity, item.getUrl());
                            break;
                        case "tb":
                            openByUrl(activity, item.getUrl());
                            break;
                        default:
                            rxPermissions(activity, item.getUrl(), view);
                            break;
                    }
                } else {
                    rxPermissions(activity, item.getUrl(), view);
                }
                break;
            // Types 6 and 10 share one path through getLink2 with an empty customize. Because of
            // that, the "3" popup branch inside getLink2 is never taken from here.
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 3:
                // A non-empty plat takes precedence over the code and sends the item to getLink2.
                // The special codes "6" and "7" are tested only when plat is empty.
                if (!TextUtils.isEmpty(item.getPlat())) {
                    getLink2(activity, item.getCode(), item.getBelong(), "", "");
                } else if ("6".equals(code)) {
                    //转链
                    if (UserUtils.checkUserLogin(activity)) {
                        // The screen starts only if UserUtils.checkUserLogin returns true.
                        // Otherwise this branch does nothing further.
                        activity.startActivity(new Intent(activity, TurnChainActivity.class));
                    }
                } else if ("7".equals(code)) {
                    activity.startActivity(new Intent(activity, MtActivity.class));
                } else {
                    // Any other code goes to getLink, which sends code and belong as its two
                    // request parameters.
                    getLink(activity, item.getCode(), item.getBelong());
                }
                break;
            case 4:
                // Passes the item's user name and page path straight to WeChatMiniUtils.gotoVote.
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            case 5:
                // Type 5 ignores belong. Once a URL is present, it always takes the
                // location-permission path to WebActivity.
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                rxPermissions(activity, item.getUrl(), view);
                break;
            case 2:
                // "1001" does not navigate by itself. It posts a PlatformBean carrying belong on
                // the default EventBus, and whatever subscriber is registered reacts to it.
                if ("1001".equals(item.getCode())) {
                    PlatformBean bean = new PlatformBean();
                    bean.setCode(item.getBelong());
                    EventBus.getDefault().post(bean);
                } else if ("1002".equals(item.getCode())) {
                    // "1002" reads a fully qualified class name from the item and starts that
                    // activity through reflection. A name that fails to resolve only prints the
                    // stack trace. Any other code under type 2 does nothing.
                    String android_class = item.getAndroid_class();
                    try {
                        activity.startActivity(new Intent(activity, Class.forName(android_class)));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Same dispatch as the headline overload, except that type 3 has no plat check. Codes "6" and
     * "7" are tested first, and everything else goes to getLink.
     */
    public static void open(BaseActivity activity, DataV2Bean item, View view) {
        int actionType = item.getActionType();
        String code = item.getCode();

        switch (actionType) {
            case 1:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                if (!TextUtils.isEmpty(item.getBelong())) {
                    switch (item.getBelong()) {
                        case "pdd":
                            openPddByUrl(activity, item.getUrl());
                            break;
                        case "jd":
                            openJdByUrl(activity, item.getUrl());
                            break;
                        case "tb":
                            openByUrl(activity, item.getUrl());
                            break;
                        default:
                            rxPermissions(activity, item.getUrl(), view);
                            break;
                    }
                } else {
                    rxPermissions(activity, item.getUrl(), view);
                }
                break;
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 3:
                // Comparing against the literal first keeps a null code from throwing. A null code
                // falls through to getLink.
                if ("6".equals(code)) {
                    //转链
                    if (UserUtils.checkUserLogin(activity)) {
                        activity.startActivity(new Intent(activity, TurnChainActivity.class));
                    }
                } else if ("7".equals(code)) {
                    activity.startActivity(new Intent(activity, MtActivity.class));
                } else {
                    getLink(activity, item.getCode(), item.getBelong());
                }
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                rxPermissions(activity, item.getUrl(), view);
                break;
            case 2:
                if ("1001".equals(item.getCode())) {
                    PlatformBean bean = new PlatformBean();
                    bean.setCode(item.getBelong());
                    EventBus.getDefault().post(bean);
                } else if ("1002".equals(item.getCode())) {
                    String android_class = item.getAndroid_class();
                    try {
                        activity.startActivity(new Intent(activity, Class.forName(android_class)));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Menu entries use the same routing as the DataV2Bean overload. Type 3 checks only codes "6"
     * and "7" before calling getLink.
     */
    public static void open(BaseActivity activity, HomeMenuBean.ListDTO item, View view) {
        int actionType = item.getActionType();
        String code = item.getCode();

        switch (actionType) {
            case 1:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                if (!TextUtils.isEmpty(item.getBelong())) {
                    switch (item.getBelong()) {
                        case "pdd":
                            openPddByUrl(activity, item.getUrl());
                            break;
                        case "jd":
                            openJdByUrl(activity, item.getUrl());
                            break;
                        case "tb":
                            openByUrl(activity, item.getUrl());
                            break;
                        default:
                            rxPermissions(activity, item.getUrl(), view);
                            break;
                    }
                } else {
                    rxPermissions(activity, item.getUrl(), view);
                }
                break;
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 3:
                //转链
                if ("6".equals(code)) {
                    if (UserUtils.checkUserLogin(activity)) {
                        activity.startActivity(new Intent(activity, TurnChainActivity.class));
                    }
                } else if ("7".equals(code)) {
                    activity.startActivity(new Intent(activity, MtActivity.class));
                } else {
                    getLink(activity, item.getCode(), item.getBelong());
                }
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                rxPermissions(activity, item.getUrl(), view);
                break;
            case 2:
                if ("1001".equals(item.getCode())) {
                    PlatformBean bean = new PlatformBean();
                    bean.setCode(item.getBelong());
                    EventBus.getDefault().post(bean);
                } else if ("1002".equals(item.getCode())) {
                    String android_class = item.getAndroid_class();
                    try {
                        activity.startActivity(new Intent(activity, Class.forName(android_class)));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Takeaway entries are routed by plat, not by action type. "jdym", "mt" and "ele" each call
     * their own fetcher with the item's code. Any other plat, including null, does nothing.
     */
    public static void open(BaseActivity activity, WaiMaiListBean.ListDTO item) {
        if ("jdym".equals(item.getPlat())) {
            //京东外卖
            getWaiMaiJdUnion(activity, item.getCode());
        } else if ("mt".equals(item.getPlat())) {
            //美团外卖
            getMtDrivesDetailsList(activity, item.getCode());
        } else if ("ele".equals(item.getPlat())) {
            //饿了么外卖
            getEleDrivesDetailsList(activity, item.getCode());
        }
    }

    /**
     * Follows the shared URL and code handling, but has no type 2 case, so type 2 reaches default
     * and does nothing.
     */
    public static void open(BaseActivity activity, WxHomeItem item, View view) {
        int actionType = item.getActionType();
        String code = item.getCode();

        switch (actionType) {
            case 1:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                if (!TextUtils.isEmpty(item.getBelong())) {
                    switch (item.getBelong()) {
                        case "pdd":
                            openPddByUrl(activity, item.getUrl());
                            break;
                        case "jd":
                            openJdByUrl(activity, item.getUrl());
                            break;
                        case "tb":
                            openByUrl(activity, item.getUrl());
                            break;
                        default:
                            rxPermissions(activity, item.getUrl(), view);
                            break;
                    }
                } else {
                    rxPermissions(activity, item.getUrl(), view);
                }
                break;
            case 6:
            case 10:
                // Only this overload forwards real customize and rebate values. A customize of "3"
                // makes getLink2 open LinkTipsActivity instead of running the normal routing.
                getLink2(activity, item.getCode(), item.getBelong(), item.getCustomize(), item.getRebate_message());
                break;
            case 3:
                //转链
                if ("6".equals(code)) {
                    if (UserUtils.checkUserLogin(activity)) {
                        activity.startActivity(new Intent(activity, TurnChainActivity.class));
                    }
                } else if ("7".equals(code)) {
                    activity.startActivity(new Intent(activity, MtActivity.class));
                } else {
                    getLink(activity, item.getCode(), item.getBelong());
                }
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                rxPermissions(activity, item.getUrl(), view);
                break;
            default:
                break;
        }
    }

    /**
     * Banners merge types 1 and 5 and skip the location-permission step: an unmatched belong opens
     * WebActivity directly. Types 2 and 3 are not handled, so they do nothing.
     */
    public static void open(BaseActivity activity, MidBean.BannerListDTO item) {
        int actionType = item.getActionType();

        switch (actionType) {
            case 1:
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                // A null belong is mapped to the empty string because switching on a null String
                // throws NullPointerException. The empty string then lands in default.
                switch (item.getBelong() == null ? "" : item.getBelong()) {
                    case "pdd":
                        openPddByUrl(activity, item.getUrl());
                        break;
                    case "jd":
                        openJdByUrl(activity, item.getUrl());
                        break;
                    case "tb":
                        openByUrl(activity, item.getUrl());
                        break;
                    default:
                        WebActivity.startWebActivity(activity, item.getUrl());
                        break;
                }
                break;
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            default:
                break;
        }
    }

    /**
     * Venue entries use exactly the banner routing. Types 1 and 5 go by belong, 6 and 10 go
     * through getLink2, and 4 opens a mini program.
     */
    public static void open(BaseActivity activity, MidBean.VenueListDTO item) {
        int actionType = item.getActionType();
        switch (actionType) {
            case 1:
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                switch (item.getBelong() == null ? "" : item.getBelong()) {
                    case "pdd":
                        openPddByUrl(activity, item.getUrl());
                        break;
                    case "jd":
                        openJdByUrl(activity, item.getUrl());
                        break;
                    case "tb":
                        openByUrl(activity, item.getUrl());
                        break;
                    default:
                        WebActivity.startWebActivity(activity, item.getUrl());
                        break;
                }
                break;
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            default:
                break;
        }
    }

    /**
     * Events follow the headline routing, including the plat check that comes first under type 3.
     */
    public static void open(BaseActivity activity, EventsBean item, View view) {
        int actionType = item.getActionType();
        String code = item.getCode();

        switch (actionType) {
            case 1:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                if (!TextUtils.isEmpty(item.getBelong())) {
                    switch (item.getBelong()) {
                        case "pdd":
                            openPddByUrl(activity, item.getUrl());
                            break;
                        case "jd":
                            openJdByUrl(activity, item.getUrl());
                            break;
                        case "tb":
                            openByUrl(activity, item.getUrl());
                            break;
                        default:
                            rxPermissions(activity, item.getUrl(), view);
                            break;
                    }
                } else {
                    rxPermissions(activity, item.getUrl(), view);
                }
                break;
            case 6:
            case 10:
                getLink2(activity, item.getCode(), item.getBelong(), "", "");
                break;
            case 3:
                if (!TextUtils.isEmpty(item.getPlat())) {
                    getLink2(activity, item.getCode(), item.getBelong(), "", "");
                } else if (code.equals("6")) {
                    //转链
                    if (UserUtils.checkUserLogin(activity)) {
                        activity.startActivity(new Intent(activity, TurnChainActivity.class));
                    }
                } else if (code.equals("7")) {
                    activity.startActivity(new Intent(activity, MtActivity.class));
                } else {
                    getLink(activity, item.getCode(), item.getBelong());
                }
                break;
            case 4:
                WeChatMiniUtils.gotoVote(activity, item.getUser_name(), item.getPage_url());
                break;
            case 5:
                if (TextUtils.isEmpty(item.getUrl())) {
                    return;
                }
                rxPermissions(activity, item.getUrl(), view);
                break;
            case 2:
                if (item.getCode().equals("1001")) {
                    PlatformBean bean = new PlatformBean();
                    bean.setCode(item.getBelong());
                    EventBus.getDefault().post(bean);
                } else if (item.getCode().equals("1002")) {
                    String android_class = item.getAndroid_class();
                    try {
                        activity.startActivity(new Intent(activity, Class.forName(android_class)));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the URL through AlibcTrade with a fixed back URL, empty taoke parameters and an empty
     * extra map. A successful result is ignored. A failure only shows the SDK's message as a long
     * toast.
     */
    private static void openByUrl(Activity activity, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        //自己回跳页面
        alibcShowParams.setBackUrl("exampleapp://app.example/android");
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        Map<String, String> exParams = new HashMap<>();
        AlibcTrade.openByUrl(activity, url, alibcShowParams, alibcTaokeParams, exParams, new AlibcTradeCallback() {
            @Override
            public void onSuccess(int tradeResult, Object o) {
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });
    }

    /**
     * Status listener handed to the Kepler web view service. It posts through mHandler, so the
     * dialog is shown on the thread that created the Handler in openJdByUrl. Both mHandler and
     * mContext must therefore be set before this listener is passed on.
     */
    private static OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(int i, String s) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only a status equal to 3 shows the install prompt. Every other status is
                    // ignored.
                    if (i == 3) {
                        showDownloadDialog(mContext, "“京东”", "com.jingdong.app.mall");
                    }
                }
            });
        }
    };

    /**
     * Stores a new Handler and the context in the static fields before opening, because
     * mOpenAppAction reads both when a status arrives. A no-argument Handler binds to the current
     * thread's Looper, so this must run on a thread that has one, such as the main thread.
     */
    private static void openJdByUrl(Context activity, String url) {
        mHandler = new Handler();
        mContext = activity;

        // No fields of the attach parameter are set before it is passed to openAppWebViewPage.
        KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();
        KeplerApiManager.getWebViewService().openAppWebViewPage(activity, url, mKeplerAttachParameter, mOpenAppAction);
    }

    /**
     * Opens through JinbaoUtil only when checkAppInstalled finds the package. Otherwise it shows
     * the install prompt and opens nothing.
     */
    private static void openPddByUrl(Context activity, String url) {
        if (BaseActivity.checkAppInstalled(activity, "com.xunmeng.pinduoduo")) {
            JinbaoUtil.openPdd(url, "exampleapp");
        } else {
            showDownloadDialog(activity, "“拼多多”", "com.xunmeng.pinduoduo");
        }
    }


    /**
     * Two-button dialog whose message ends with ssss, which callers pass already wrapped in
     * quotation marks. The first button only dismisses. The second opens the store page for
     * packageName and then dismisses.
     */
    private static void showDownloadDialog(Context activity, String ssss, String packageName) {
        BaseDialog.showBtnDialog(activity, "温馨提示", "检测到您还未安装" + ssss, "取消", "去下载",
                false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        goTOApplicationMarket(activity, packageName);
                        dialogInterface.dismiss();
                    }
                });
    }


    //跳转到应用市场
    private static void goTOApplicationMarket(Context activity, String packageName) {
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent googleMarketIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK is needed because the caller may pass a non-Activity Context, such as mContext
        // from openJdByUrl. Starting an activity from such a context requires this flag.
        googleMarketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(googleMarketIntent);
    }

    /**
     * Opens the URL in WebActivity, asking for fine location first if it is not already granted.
     * While the system request is pending, a PermissionDialog popup anchored to view explains the
     * request, and the answer dismisses it. The activity must be a FragmentActivity, because
     * RxPermissions is built from that cast.
     */
    private static void rxPermissions(Activity activity, String url, View view) {
        //定位
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            WebActivity.startWebActivity(activity, url);
        } else {
            PopupWindow mPopupWindow = new PermissionDialog().PopupWindow(activity, view, "\u4f4d\u7f6e\u6743\u9650\u4f7f\u7528\u8bf4\u660e\uff1a"
                    , "\u7528\u4e8e\u83b7\u53d6\u9644\u8fd1\u9152\u5e97\u3001\u5546\u5e97");
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
            // The consumer receives a single Boolean once the user answers the system permission
            // request.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean granted) {
                    // The popup is null-checked before it is dismissed.
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    // Both outcomes open the same page. Denial only adds the failure toast.
                    if (granted) {
                        WebActivity.startWebActivity(activity, url);
                    } else {
                        WebActivity.startWebActivity(activity, url);
                        ToastUtils.showLong("获取位置权限失败");
                    }
                }
            });
        }
    }


    /**
     * Resolves code and codeid into a MenuLinkBean. The request runs on an IO thread, results
     * arrive on the main thread, and the chain ends when mActivity is destroyed. The shared
     * loading dialog shows in onStart and hides in onComplete. The bean then selects one
     * destination, in priority order: QR share screen, mini program, url, h5_link.
     */
    private static void getLink(BaseActivity mActivity, String code, String codeid) {
        OkUtils.getInstance().api.getLink(code, codeid)
                .compose(RxSchedulers.ioMain())
                .compose(OpenUtils.bindUntilDestroy(mActivity))
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Hands ApiObserver the current top activity rather than mActivity.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading(mActivity);
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        // Nothing happens unless OkUtils.isSuccessAndBodyNotNull accepts the
                        // result. A rejected result leaves the screen as it is.
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean bean = result.getBody();
                            //二维码跳转
                            if (!TextUtils.isEmpty(bean.getQrcode_url())) {
                                Intent intent = new Intent(mActivity, WxShareActivity.class);
                                intent.putExtra("serializable", bean);
                                mActivity.startActivity(intent);
                            } else {
                                //直接跳转微信小程序
                                if (bean.getWx_app() != null && bean.getWx_app().getPage_url() != null) {
                                    WeChatMiniUtils.gotoVote(mActivity, bean.getWx_app().getUserName(), bean.getWx_app().getPage_url());
                                } else if (!TextUtils.isEmpty(bean.getUrl())) {
                                    // If the checked package is installed, url is opened. If not,
                                    // code "7" switches to h5_link while other codes still open
                                    // url. For example, code "7" without the package opens h5_link
                                    // even when url is set.
                                    if (BaseActivity.checkAppInstalled(mActivity, "com.sankuai.meituan")) {
                                        WebActivity.startWebActivity(mActivity, bean.getUrl());
                                    } else {
                                        if ("7".equals(code)) {
                                            WebActivity.startWebActivity(mActivity, bean.getH5_link());
                                        } else {
                                            WebActivity.startWebActivity(mActivity, bean.getUrl());
                                        }
                                    }
                                } else if (!TextUtils.isEmpty(bean.getH5_link())) {
                                    //如果没有微信二维码 就拿到后使用h5跳转
                                    WebActivity.startWebActivity(mActivity, bean.getH5_link());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Like getLink, but it also sends customize to the API and carries rebate_message into
     * WebActivity. Destinations are checked in this order: customize "3" opens LinkTipsActivity,
     * then QR share, then mini program, then the wx_open_url page, then url if the checked package
     * is installed, and finally h5_link.
     */
    private static void getLink2(BaseActivity mActivity, String code, String codeid, String customize, String rebate_message) {
        OkUtils.getInstance().api.getLink(code, codeid, customize)
                .compose(RxSchedulers.ioMain())
                .compose(OpenUtils.bindUntilDestroy(mActivity))
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading(mActivity);
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean bean = result.getBody();
                            // This check runs before the QR check and returns, so a "3" link never
                            // reaches the routes below.
                            if ("3".equals(customize)) {
                                //选词链接用弹框，跳转链接。
                                Intent intent = new Intent(mActivity, LinkTipsActivity.class);
                                intent.putExtra("serializable", bean);
                                mActivity.startActivity(intent);
                                return;
                            }
                            //二维码跳转
                            if (!TextUtils.isEmpty(bean.getQrcode_url())) {
                                Intent intent = new Intent(mActivity, WxShareActivity.class);
                                intent.putExtra("serializable", bean);
                                mActivity.startActivity(intent);
                            } else if (bean.getWx_app() != null) {
                                //直接跳转微信小程序
                                WeChatMiniUtils.gotoVote(mActivity, bean.getWx_app().getUserName(), bean.getWx_app().getPage_url());
                            } else if (!TextUtils.isEmpty(bean.getWx_open_url())) {
                                // A non-empty wx_open_url switches to the four-argument
                                // WebActivity start, which receives url, rebate_message and
                                // wx_open_url.
                                WebActivity.startWebActivity(mActivity, bean.getUrl(), rebate_message, bean.getWx_open_url());
                            } else if (BaseActivity.checkAppInstalled(mActivity, "com.sankuai.meituan") && !TextUtils.isEmpty(bean.getUrl())) {
                                WebActivity.startWebActivity(mActivity, bean.getUrl());
                            } else {
                                //直接跳转h5
                                WebActivity.startWebActivity(mActivity, bean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Returns the activity's destroy-bound transformer, or null when no activity is given.
     */
    private static <T> LifecycleTransformer<T> bindUntilDestroy(BaseActivity mActivity) {
        return mActivity != null ? mActivity.bindUntilDestroy() : null;
    }

    /**
     * Builds a new dialog on mActivity every time, dismissing any earlier one first. Only the
     * latest request's dialog stays visible, and it belongs to the activity that started the
     * latest request.
     */
    private static void showLoading(BaseActivity mActivity) {
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(mActivity)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        } else {
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(mActivity)
                    .setMessage("加载中...")
                    .setCancelable(true)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    /**
     * Dismisses only when the dialog is showing; the object itself stays until the next
     * showLoading replaces it. Because getLink and getLink2 share this one field, whichever
     * request completes first hides the dialog, even if another request is still running.
     */
    private static void hideLoading() {
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    /**
     * The takeaway fetchers use the activity's own loading and result check rather than the static
     * helpers, and report mActivity to ApiObserver. Destination order is: mini program when wx_app
     * exists, then url, then h5_link if it is non-empty. If none applies, nothing opens.
     */
    private static void getWaiMaiJdUnion(BaseActivity mActivity, String code) {
        OkUtils.getInstance().api.getWaiMaiJdUnion(code)
                .compose(RxSchedulers.ioMain())
                .compose(mActivity.bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        mActivity.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (mActivity.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean bean = result.getBody();
                            MenuLinkBean.WxAppDTO dto = bean.getWx_app();
                            if (dto != null) {
                                WeChatMiniUtils.gotoVote(mActivity, dto.getUserName(), dto.getPage_url());
                            } else if (!TextUtils.isEmpty(bean.getUrl())) {
                                WebActivity.startWebActivity(mActivity, bean.getUrl());
                            } else if (!TextUtils.isEmpty(bean.getH5_link())) {
                                //如果没有微信二维码 就拿到后使用h5跳转
                                WebActivity.startWebActivity(mActivity, bean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Wraps the code in a JSON object with Gson and sends it as a UTF-8 JSON request body. For
     * example, code "a1" is sent as {"code":"a1"}.
     */
    private static void getMtDrivesDetailsList(BaseActivity mActivity, String code) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(paramsMap));

        OkUtils.getInstance().api.getMtDrivesDetailsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(mActivity.bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        mActivity.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        // Routes like getWaiMaiJdUnion, except that the final branch opens h5_link
                        // without checking whether it is empty.
                        if (mActivity.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean bean = result.getBody();
                            MenuLinkBean.WxAppDTO dto = bean.getWx_app();
                            if (dto != null) {
                                WeChatMiniUtils.gotoVote(mActivity, dto.getUserName(), dto.getPage_url());
                            } else if (!TextUtils.isEmpty(bean.getUrl())) {
                                WebActivity.startWebActivity(mActivity, bean.getUrl());
                            } else {
                                //如果没有微信二维码 就拿到后使用h5跳转
                                WebActivity.startWebActivity(mActivity, bean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Same request shape and routing as the Mt fetcher, sent to the getEleDrivesDetailsList
     * endpoint instead.
     */
    private static void getEleDrivesDetailsList(BaseActivity mActivity, String code) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(paramsMap));
        OkUtils.getInstance().api.getEleDrivesDetailsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(mActivity.bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        mActivity.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        mActivity.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        // Nothing routes unless mActivity.isSuccessAndBodyNotNull accepts the
                        // result. After that, wx_app takes priority over url, and h5_link is the
                        // unconditional last choice.
                        if (mActivity.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean bean = result.getBody();
                            MenuLinkBean.WxAppDTO dto = bean.getWx_app();
                            if (dto != null) {
                                WeChatMiniUtils.gotoVote(mActivity, dto.getUserName(), dto.getPage_url());
                            } else if (!TextUtils.isEmpty(bean.getUrl())) {
                                WebActivity.startWebActivity(mActivity, bean.getUrl());
                            } else {
                                //如果没有微信二维码 就拿到后使用h5跳转
                                WebActivity.startWebActivity(mActivity, bean.getH5_link());
                            }
                        }
                    }
                });
    }
}
