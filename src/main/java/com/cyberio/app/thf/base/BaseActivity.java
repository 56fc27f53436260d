/*
 * Base for screens that share one frame. onCreate lays out a status-bar spacer, a title bar and a
 * content container, inflates the subclass layout into that container, binds ButterKnife,
 * registers with EventBus, and only then calls initView and initData in that order. The loading
 * dialog and the toast each keep one reference that the next call replaces. destroySubject emits
 * in onDestroy, which ends every stream composed with bindUntilDestroy. The app-opening helpers
 * hide the loading dialog, check for the target package, and otherwise offer a dialog that leads
 * to the market page.
 */
package com.cyberio.app.thf.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.entity.event.BaseEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.mumu.dialog.MMAlertDialog;
import com.mumu.dialog.MMLoading;
import com.mumu.dialog.MMToast;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import io.reactivex.subjects.BehaviorSubject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：状态栏占位 + 标题栏 + 内容（getLayoutId()）
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate so anonymous callbacks, such as the Runnable in openJdByUrl, can
     * reach the activity where this would mean the inner object.
     */
    public BaseActivity mActivity;
    private Unbinder unbinder;
    /**
     * At most one loading dialog is referenced; showLoading dismisses the old one before replacing
     * it, and hideLoading acts only on this one.
     */
    private MMLoading mmLoading;
    private MMToast mmToast;
    /**
     * Inflated on first use by setAdapterView and then reused for every adapter passed in later.
     */
    private View emptyView;
    //onDestroy 时发出，用于 bindUntilDestroy
    private final BehaviorSubject<Boolean> destroySubject = BehaviorSubject.create();

    /**
     * This field and the title-bar fields below stay null until onCreate looks them up, which is
     * why setTitle checks toolBarTitle for null.
     */
    private View statusBarView;
    private View titleBar;
    private ImageView toolBarBack;
    private View toolBarClose;
    private TextView toolBarTitle;
    private ImageView toolBarRight;
    private TextView toolBarRightTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // The base frame must be set before the findViewById calls below and before the subclass
        // layout is inflated into base_content.
        setContentView(R.layout.activity_base);
        statusBarView = findViewById(R.id.base_status_bar);
        titleBar = findViewById(R.id.base_title_bar);
        toolBarBack = findViewById(R.id.base_back);
        toolBarClose = findViewById(R.id.base_close);
        toolBarTitle = findViewById(R.id.base_title);
        toolBarRight = findViewById(R.id.base_right_image);
        toolBarRightTextView = findViewById(R.id.base_right_text);
        // Attaching to base_content puts the subclass layout inside the shared frame; this must
        // happen before ButterKnife.bind so the views to bind exist.
        getLayoutInflater().inflate(getLayoutId(), findViewById(R.id.base_content), true);
        // 内容延伸到状态栏下，由占位 View 让出状态栏高度
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The spacer takes the status bar's height, so the title bar and content begin just below
        // the now transparent status bar.
        statusBarView.getLayoutParams().height = BarUtils.getStatusBarHeight();
        // 标题在 initView() 之前读取（WebActivity 在 getToolBarTitle() 中取 intent 里的标题）；null 表示不要标题栏
        String title = getToolBarTitle();
        if (title == null) {
            titleBar.setVisibility(View.GONE);
        } else {
            toolBarTitle.setText(title);
        }
        // Back goes through onBackPressed so a subclass override also handles the button, while
        // close always finishes the activity.
        toolBarBack.setOnClickListener(v -> onBackPressed());
        toolBarClose.setOnClickListener(v -> finish());
        unbinder = ButterKnife.bind(this);
        // 与 BaseFragment 相同：每个页面注册一次，下方的空处理方法保证注册不会抛异常
        EventBus.getDefault().register(this);//注册
        // When initView runs, the title is set, views are bound and EventBus is registered;
        // initData runs after it, so it can use what initView prepared.
        initView();
        initData();
    }

    //获取布局文件
    public abstract int getLayoutId();

    //标题，返回 null 时隐藏标题栏
    public abstract String getToolBarTitle();

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //注入通道
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent message) {

    }

    //用于rxlifecycle：页面销毁时结束订阅
    public <T> LifecycleTransformer<T> bindUntilDestroy() {
        // The stream completes once destroySubject emits true, and onDestroy emits that first; a
        // caller uses it as observable.compose(bindUntilDestroy()).
        return RxLifecycle.bindUntilEvent(destroySubject, true);
    }

    /**
     * 请求结果对象是否有值
     *
     * @param result 请求的结果体
     * @return true：成功，false：失败
     */
    public boolean isSuccessAndBodyNotNull(ApiResult result) {
        return OkUtils.isSuccessAndBodyNotNull(result);
    }

    //隐藏状态栏占位（沉浸式页面）
    public void hideStatusBarView() {
        // GONE removes the spacer's height, so the title bar or content starts at the top edge
        // under the status bar.
        statusBarView.setVisibility(View.GONE);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public ImageView getToolBarBack() {
        return toolBarBack;
    }

    public View getToolBarClose() {
        return toolBarClose;
    }

    public ImageView getToolBarRight() {
        return toolBarRight;
    }

    public TextView getToolBarRightTextView() {
        return toolBarRightTextView;
    }

    @Override
    public void setTitle(CharSequence title) {
        // The platform title is updated in every case, so only the custom TextView is skipped on
        // null.
        super.setTitle(title);
        // null 不改标题（WebActivity 无标题时保留“加载中...”，等网页标题）
        if (toolBarTitle != null && title != null) {
            toolBarTitle.setText(title);
        }
    }

    //加载动画
    public void showLoading() {
        showLoading("加载中...");
    }

    public void showLoading(String msg) {
        // Any earlier dialog is dismissed before its reference is replaced, as in BaseFragment.
        if (mmLoading != null) {
            mmLoading.dismiss();
        }
        // Back and outside touches are both disabled, so the dialog goes away only through
        // hideLoading or the next showLoading.
        mmLoading = new MMLoading.Builder(this)
                .setMessage(msg)
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        mmLoading.show();
    }

    //关闭加载
    public void hideLoading() {
        // The null and isShowing checks let hideLoading run repeatedly, or before any showLoading,
        // without effect.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    //吐司成功
    public void showToastSuccess(String msg) {
        showToast(msg, true);
    }

    //吐司失败
    public void showToastFailure(String msg) {
        showToast(msg, false);
    }

    /**
     * The success flag picks between the success and failure form of the same toast.
     */
    private void showToast(String msg, boolean success) {
        // Only the newest message shows, as in BaseFragment.
        if (mmToast != null) {
            mmToast.cancel();
        }
        mmToast = new MMToast.Builder(this)
                .setMessage(msg)
                .setSuccess(success)
                .create();
        mmToast.show();
    }

    //确认弹窗
    public void showDialog(Context context, String msg) {
        // Single-button dialog: no negative text or listener is passed, and the positive button
        // only dismisses.
        MMAlertDialog.showDialog(context,
                "温馨提示",
                msg,
                null,
                "我知道了！",
                false,
                null,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    //下载提示
    private void showDownloadDialog(Context context, String appName, String pgkName) {
        // Cancel only dismisses; the download button opens the market page for the given package
        // and then dismisses.
        MMAlertDialog.showDialog(
                context,
                "温馨提示",
                "检测到您还未安装" + appName,
                "取消",
                "去下载",
                false,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        goTOApplicationMarket(pgkName);
                        dialog.dismiss();
                    }
                });
    }

    //跳AlibcTrade
    public void openByUrl(Context context, String url) {
        // Any loading dialog is closed first so it does not stay on screen when another app opens.
        hideLoading();
        // If the package is missing, the download dialog is shown instead of opening the link.
        if (checkAppInstalled(context, "com.taobao.taobao")) {
            AlibcTrade.openByUrl(context,
                    url,
                    new AlibcShowParams(),
                    new AlibcTaokeParams(""),
                    new HashMap<>(),
                    new AlibcTradeCallback() {
                        // Both result callbacks are empty, so success and failure codes are not
                        // acted on.
                        @Override
                        public void onSuccess(int i) {

                        }

                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
        } else {
            //提示下载
            showDownloadDialog(this, "“淘宝”", "com.taobao.taobao");
        }
    }

    //跳京东：状态码 3 表示未安装京东
    public void openJdByUrl(Context context, String url) {
        hideLoading();
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, new KeplerAttachParameter(), new OpenAppAction() {
            @Override
            public void onStatus(final int code, String msg) {
                // Work in the status callback is posted to the UI thread, since a dialog must be
                // shown from there; status codes other than 3 are ignored.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 3) {
                            showDownloadDialog(mActivity, "“京东”", "com.jingdong.app.mall");
                        }
                    }
                });
            }
        });
    }

    //跳拼多多
    public void openPddByUrl(String url) {
        hideLoading();
        // Same check-then-open pattern as openByUrl, with the download dialog as the fallback.
        if (checkAppInstalled(this, "com.xunmeng.pinduoduo")) {
            JinbaoUtil.openPdd(url, "YOUR_JINBAO_PARAM");
        } else {
            showDownloadDialog(this, "“拼多多”", "com.xunmeng.pinduoduo");
        }
    }

    //检测是否安装
    public static boolean checkAppInstalled(Context context, String pkgName) {
        try {
            // getPackageInfo throws NameNotFoundException when the package is not installed; flag
            // 0 asks only for basic info, which is all this check needs.
            context.getPackageManager().getPackageInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    //跳转应用市场
    private void goTOApplicationMarket(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // ActivityNotFoundException means no app handles market links, and a failure toast is
            // shown instead.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToastFailure("未找到应用市场");
        }
    }

    /**
     * 适配器空布局
     */
    public void setAdapterView(BaseQuickAdapter adapter) {
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.data_null_layout, null);
        }
        // Existing items are cleared first so the adapter has no data and shows the empty layout;
        // for example a list of 5 items becomes empty and shows data_null_layout after the
        // refresh.
        adapter.getData().clear();
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();
    }

    //首页无数据时的空布局
    public void setAdapterEmptyView(BaseQuickAdapter adapter) {
        // Same behavior as setAdapterView.
        setAdapterView(adapter);
    }

    //搜索前/无搜索结果时的空布局
    public void setNoSearch(BaseQuickAdapter adapter) {
        // Same behavior as setAdapterView.
        setAdapterView(adapter);
    }

    @Override
    protected void onDestroy() {
        // Emitting before unbinding ends Rx subscriptions before the views they might touch are
        // released.
        destroySubject.onNext(true);
        // unbinder stays null if onCreate failed before binding
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
