/*
 * Sets up each process of the app. onCreate stores the instance in a static field and, on Android
 * 9 and later, gives WebView a per-process data directory. In the main process only, it then sets
 * up Logger, starts Hawk storage and pre-initialises Umeng, and it starts the ad SDK unless
 * AgreementUtils reports a new user. initSDK is a separate static entry that starts the Baichuan,
 * Umeng push, Pinduoduo, JD Kepler and ad SDKs in that order. Each of these reports its outcome
 * only through an error-level log under TAG. initCSJSDK is reached both from onCreate and from
 * initSDK.
 */
package com.cyberio.app.thf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.webkit.WebView;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.cyberio.app.thf.push.PushHelper;
import com.cyberio.app.thf.utils.AgreementUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.jd.Listener.IOaidCallBck;
import com.kepler.jd.login.KeplerApiManager;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Application entry point. Apart from the WebView data directory, setup in onCreate runs only in
 * the main process; the other SDKs start through initSDK.
 */
public class App extends Application {
    /**
     * Log tag shared by every SDK success and failure message in this class.
     */
    private static final String TAG = "SDK初始化";
    /**
     * Set to this Application at the start of onCreate and passed to initCSJSDK there; it stays
     * null until onCreate runs.
     */
    public static App mActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        mActivity = this;
        // 判断是否为主进程
        boolean isMainProcess = ProcessUtils.isMainProcess();
        //解决Android 9.0+ webview多进程问题
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // This runs in every process, before any WebView can be created here. Android only
            // accepts a data directory suffix before the first WebView use in the process.
            webviewSetPath(this);
        }
        if (isMainProcess) {
            initLogger();
            // Hawk must be initialised before any Hawk read or write in this process.
            Hawk.init(this).build();
            // This is only pre-initialisation; the push setup happens later through initUmSDK when
            // initSDK is called.
            UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "no");
            // Returning users get the ad SDK at startup; new users get it only once initSDK is
            // called.
            if (!AgreementUtils.isNewUser()) {
                initCSJSDK(mActivity);
            }
        }
    }

    /**
     * Sets the format to no thread info, zero stack-frame lines and tag "halo". Because isLoggable
     * returns false for every priority and tag, no Logger output is printed whatever this format
     * is.
     */
    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(5)
                .tag("halo")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                // 是否显示log日志
                return false;
            }
        });
    }

    /**
     * Each SDK is started with the same Application; the outcomes arrive in callbacks that only
     * log.
     */
    public static void initSDK(Application application) {
        initBcSDK(application);
        initUmSDK(application);
        initPddSDK(application);
        initJdSDK(application);
        initCSJSDK(application);
    }

    /**
     * Starts the SDK with an empty config map. The cast means the argument must really be an
     * Application; any other Context throws ClassCastException.
     */
    private static void initBcSDK(Context context) {
        Map<String, Object> bcInitconfig = new HashMap<>();
        AlibcTradeSDK.asyncInit((Application) context, bcInitconfig, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.e(TAG, "百川 = SDK初始化 = 成功");
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "百川 = " + "SDK初始化 = 失败：" + " code = " + code + ", msg = " + msg);
            }
        });
    }

    /**
     * preInit runs on the caller's thread. In the main process the full init moves to a new
     * background thread so the caller is not blocked; in other processes it runs synchronously.
     */
    private static void initUmSDK(Context context) {
        PushHelper.preInit(context);
        if (UMUtils.isMainProgress(context)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    PushHelper.init(context);
                }
            }).start();
        } else {
            PushHelper.init(context);
        }
    }

    /**
     * Starts the JD SDK asynchronously with fixed key and secret strings; success and failure are
     * only logged.
     */
    private static void initJdSDK(Application application) {
        // No device identifier is supplied here or when the SDK asks for the OAID below.
        KeplerApiManager.asyncInitSdk(application, "YOUR_KEPLER_APPKEY", "YOUR_KEPLER_APPSECRET", "",
                new IOaidCallBck() {
                    @Override
                    public String getOaid() {
                        return "";
                    }
                },
                new AsyncInitListener() {
                    @Override
                    public void onSuccess() {
                        //SDK初始化成功
                        Log.e(TAG, "京东 = SDK初始化 = 成功");
                    }

                    @Override
                    public void onFailure() {
                        Log.e(TAG, "京东 = 授权失败，请检查 lib 工程资源引用；包名,签名证书是否和注册一致");
                    }
                });
    }

    /**
     * The SDK reports a single boolean, which decides which log line is written.
     */
    private static void initPddSDK(Context context) {
        JinbaoUtil.init(context, new JinbaoUtil.IOnInitCallback() {
            @Override
            public void onInitEnd(boolean success) {
                if (success) {
                    Log.e(TAG, "拼多多 = SDK初始化 = 成功");
                } else {
                    Log.e(TAG, "拼多多 = SDK初始化 = 失败");
                }
            }
        });
    }

    /**
     * Configures the ad SDK with a fixed app id, the app's label from AppUtils and notifications
     * allowed.
     */
    private static void initCSJSDK(Context context) {
        TTAdSdk.init(context,
                new TTAdConfig.Builder()
                        .appId("YOUR_CSJ_APPID")
                        .appName(AppUtils.getAppName())
                        .allowShowNotify(true)
                        .build(),
                new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.e(TAG, "穿山甲 = SDK初始化 = 成功");
                    }

                    @Override
                    public void fail(int code, String msg) {
                        Log.e(TAG, "穿山甲 = " + "SDK初始化 = 失败：" + " code = " + code + ", msg = " + msg);
                    }
                });
    }

    /**
     * The version check is repeated here so the method can also be called directly. A process
     * whose name differs from the package name (for example "pkg:remote") gets that name as its
     * WebView data directory suffix, so it stops sharing the default directory with the main
     * process.
     */
    public void webviewSetPath(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = getProcessName(context);
            if (!getApplicationContext().getPackageName().equals(processName)) //判断不等于默认进程名称
            {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    /**
     * Finds the current process's name by matching its pid against the running-process list.
     * Returns null when context is null or no entry matches.
     */
    public String getProcessName(Context context) {
        if (context == null) {
            return null;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
            if (processInfo.pid == android.os.Process.myPid()) {
                return processInfo.processName;
            }
        }
        return null;
    }
}
