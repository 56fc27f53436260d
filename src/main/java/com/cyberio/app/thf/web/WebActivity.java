/*
 * Shows a web page in an in-app WebView. The page URL and an optional title arrive as Intent
 * extras set by the static startWebActivity helpers. getToolBarTitle stores the title extra, and
 * initView reads the URL, starts loading it, wires the toolbar's back, refresh and share controls,
 * and configures the WebView and its two clients. The view client hands app-scheme links and some
 * download hosts to outside apps, and the chrome client keeps the title, progress bar and location
 * prompts in step. The three toolbar listeners read and write one shared last-click time in
 * ClickFilterHook, so an accepted click on any of them also throttles the others.
 */
package com.cyberio.app.thf.web;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WebActivity extends BaseActivity {

    /**
     * Intent extra keys, written by startWebActivity and read back in getToolBarTitle and
     * initView.
     */
    public final static String TITLE = "title";
    public final static String URL = "url";
    /**
     * Filled in by WebActivity_ViewBinding from the layout, and set back to null by its unbind.
     */
    @BindView(R.id.web_view)
    WebView web_view;
    @BindView(R.id.web_progress)
    ProgressBar web_progress;

    /**
     * Caller-supplied title; when it is non-empty it overrides the document title reported in
     * onReceivedTitle.
     */
    private String web_title;
    /**
     * Package-private so ShareClickListener can read it; it keeps the URL from the extra and is
     * not updated as the user navigates.
     */
    String web_url;

    @Override
    public int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public String getToolBarTitle() {
        // web_title keeps the raw extra, so it may be null or empty even though the toolbar gets
        // the placeholder text; onReceivedTitle then falls back to the page's own title.
        Intent intent = getIntent();
        web_title = intent.getStringExtra(TITLE);
        return TextUtils.isEmpty(web_title) ? "加载中..." : web_title;
    }

    @Override
    protected void initView() {
        getToolBarClose().setVisibility(View.VISIBLE);
        getToolBarRightTextView().setText("分享");
        getToolBarRight().setVisibility(View.VISIBLE);
        getToolBarRight().setImageResource(R.mipmap.refresh);
        Intent intent = getIntent();
        web_url = intent.getStringExtra(URL);
        // Uses the web_title read in getToolBarTitle; if that has not run yet, null is passed
        // here.
        setTitle(web_title);
        web_view.loadUrl(web_url);
        onClick();
        initWebView();
    }

    @Override
    protected void initData() {

    }

    /**
     * No TITLE extra is set, so the toolbar shows the placeholder until the page reports its own
     * title.
     */
    public static void startWebActivity(Context context, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    /**
     * 带返利说明的链接：标题显示 rebateMessage，打开 url（url 为空时打开 wxOpenUrl）
     */
    public static void startWebActivity(Context context, String url, String rebateMessage, String wxOpenUrl) {
        startWebActivity(context, rebateMessage, TextUtils.isEmpty(url) ? wxOpenUrl : url);
    }

    private void onClick() {
        // All three listeners run through the same click-time throttle, so they cannot fire back
        // to back within the filter time.
        getToolBarBack().setOnClickListener(new BackClickListener(this));

        getToolBarRight().setOnClickListener(new RefreshClickListener(this));

        getToolBarRightTextView().setOnClickListener(new ShareClickListener(this));
    }

    private void initWebView() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);// JS支持
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//通过js代开窗口
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 缓存 数据快的话就用LOAD_NO_CACHE，数据慢的话就用LOAD_DEFAULT
        settings.setDomStorageEnabled(true);// 启用dom存储
        //解决地图定位
        settings.setGeolocationEnabled(true);
        // With overview mode below, a wide viewport lets pages that declare a larger width be
        // scaled down to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setSupportZoom(true);// 支持缩放
        settings.setBuiltInZoomControls(true);// 设置内置的缩放控件 
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//全屏，且自适应
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        //解决地图定位
        String appCachePath = getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(appCachePath);
        // setMixedContentMode only exists from Lollipop on, so older devices keep their default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Links with these app schemes are never loaded in the WebView; they go to
                // whichever installed app handles them. If none does, startActivity throws, the
                // exception is swallowed, and true is still returned, so nothing happens.
                if (url.startsWith("imeituan") || url.startsWith("alipays") ||
                        url.startsWith("weixin") || url.startsWith("tbopen") ||
                        url.startsWith("igrocery") || url.startsWith("openapp") || url.startsWith("pinduoduo")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        return true;
                    }
                    return true;
                }

                // Links to these hosts are opened by an outside ACTION_VIEW handler and then fall
                // through to the log and super call below.
                if (url.startsWith("https://download.alicdn.com") || url.startsWith("https://t.alipayobjects.com")
                        || url.startsWith("https://v.meituan.net") || url.startsWith("https://wqs.jd.com")) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(url);
                    intent.setData(content_url);
                    startActivity(intent);
                } else if (TextUtils.isEmpty(url) || view.getHitTestResult() != null) {
                    Logger.w("重定向：" + url);
                } else {
                    // Every other URL is reloaded in this same view if it starts with "http";
                    // other schemes are dropped. Both cases return true, so the default handling
                    // is skipped.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.loadUrl(url);
                    }
                    return true;
                }
                Logger.w("shouldOverrideUrlLoading：" + url);
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load, so the page does not proceed with an
                // untrusted connection.
                handler.cancel();// 证书无效时不加载
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown when a page starts and hidden again in onPageFinished; the bar's value
                // comes from onProgressChanged in the range 0 to 100.
                if (web_progress != null) {
                    web_progress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (web_progress != null) {
                    web_progress.setVisibility(View.GONE);
                }
            }
        });
        web_view.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The caller-supplied title wins over the document title each time the page
                // reports one.
                if (!TextUtils.isEmpty(web_title)) {
                    setTitle(web_title);
                } else {
                    setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (web_progress != null)
                    web_progress.setProgress(newProgress);
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // Each exit from the dialog answers the callback: allow, deny, or cancel, which
                // also counts as deny. Because retain is false, the same origin is asked again on
                // its next request.
                new AlertDialog.Builder(WebActivity.this)
                        .setMessage(origin + " 请求获取您的位置")
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //参数逐个为:域、是否允许、是否记录
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Steps back only while there is history and the current URL differs from the original URL
        // of the first history entry. Example: history [A, B] on B goes back to A. On A, canGoBack
        // is false, so the activity finishes. A redirect that lands back on A's original URL also
        // finishes.
        if (web_view.canGoBack() && web_view.copyBackForwardList().getSize() > 0 && !web_view.getUrl().equals(web_view.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
            web_view.goBack();
        } else {
            finish();
        }
    }

    /**
     * The toolbar back button runs the same history-or-finish rule as onBackPressed, but behind
     * the shared click throttle.
     */
    static class BackClickListener implements View.OnClickListener {
        /**
         * Built once in the static initializer; each click combines it with the listener and the
         * clicked view to make a fresh join point.
         */
        private static JoinPoint.StaticPart clickStaticPart = null;
        final WebActivity activity;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("WebActivity.java", BackClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$1", "android.view.View", "v", "", "void"), 114);
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            // The join point is passed both as a plain and as a proceeding join point. The hook
            // instance comes from ClickFilterHook.aspectOf.
            onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
        }

        // Ignores clicks that come within ClickFilterHook's filter time of the previous one
        private static final void onClickWithFilter(BackClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            // Example: if the last accepted click was at 1000 ms, now is 1300 ms and the filter
            // time is 500 ms, then 300 < 500, so only the toast shows and the stored time stays
            // 1000. Rejected clicks therefore do not extend the window.
            long now = System.currentTimeMillis();
            if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
                // The time is stored before the body runs, so a click whose body throws still
                // counts for throttling.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);

                try {
                    onClickBody(listener, view, proceedingPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort("点太快了");
            }
        }

        BackClickListener(WebActivity activity) {
            this.activity = activity;
        }

        private static final void onClickBody(BackClickListener listener, View view, JoinPoint point) {
            // Same condition as onBackPressed; the two must be changed together to keep back
            // behaviour consistent.
            if(listener.activity.web_view.canGoBack() && listener.activity.web_view.copyBackForwardList().getSize() > 0 && !listener.activity.web_view.getUrl().equals(listener.activity.web_view.copyBackForwardList().getItemAtIndex(0).getOriginalUrl())) {
                listener.activity.web_view.goBack();
            } else {
                listener.activity.finish();
            }

        }
    }

    /**
     * The toolbar refresh button reloads the current page, behind the shared click throttle.
     */
    static class RefreshClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickStaticPart = null;
        final WebActivity activity;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("WebActivity.java", RefreshClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$2", "android.view.View", "v", "", "void"), 127);
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            // Shares the same sLastClick as the other two listeners, so a back or share click just
            // before blocks this refresh.
            onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
        }

        // Ignores clicks that come within ClickFilterHook's filter time of the previous one
        private static final void onClickWithFilter(RefreshClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            long now = System.currentTimeMillis();
            if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);

                try {
                    onClickBody(listener, view, proceedingPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort("点太快了");
            }
        }

        RefreshClickListener(WebActivity activity) {
            this.activity = activity;
        }

        private static final void onClickBody(RefreshClickListener listener, View view, JoinPoint point) {
            // Checked because the binding's unbind sets web_view to null.
            if(listener.activity.web_view != null) {
                listener.activity.web_view.reload();
            }

        }
    }

    /**
     * The toolbar share text view offers the page URL to other apps through a chooser, behind the
     * shared click throttle.
     */
    static class ShareClickListener implements View.OnClickListener {
        private static JoinPoint.StaticPart clickStaticPart = null;
        final WebActivity activity;

        static {
            initStaticParts();
        }

        private static void initStaticParts() {
            Factory factory = new Factory("WebActivity.java", ShareClickListener.class);
            clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cyberio.app.thf.web.WebActivity$3", "android.view.View", "v", "", "void"), 136);
        }

        @Override
        public void onClick(View view) {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            onClickWithFilter(this, view, point, ClickFilterHook.aspectOf(), (ProceedingJoinPoint)point);
        }

        // Ignores clicks that come within ClickFilterHook's filter time of the previous one
        private static final void onClickWithFilter(ShareClickListener listener, View view, JoinPoint point, ClickFilterHook hook, ProceedingJoinPoint proceedingPoint) {
            long now = System.currentTimeMillis();
            if(now - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick() >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_utils_ClickFilterHook$com_cyberio_app_thf_utils_ClickFilterHook$sLastClick(now);

                try {
                    onClickBody(listener, view, proceedingPoint);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort("点太快了");
            }
        }

        ShareClickListener(WebActivity activity) {
            this.activity = activity;
        }

        private static final void onClickBody(ShareClickListener listener, View view, JoinPoint point) {
            // Sends web_url, which is the URL from the launch extra and not the page currently
            // shown, as plain text through the system chooser.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", listener.activity.web_url);
            intent.setType("text/plain");
            listener.activity.startActivity(Intent.createChooser(intent, "share"));
        }
    }
}
