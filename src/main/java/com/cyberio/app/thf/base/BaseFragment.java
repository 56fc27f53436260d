/*
 * Gives screens built as Android fragments a shared base. onCreateView inflates the subclass
 * layout, binds views with ButterKnife, registers with EventBus and then calls initView and
 * initData; onDestroyView undoes the binding and registration. The loading and toast helpers keep
 * at most one instance of each by replacing the previous one on every call. The open methods first
 * hide the loading dialog, then either hand the URL to an SDK or, when the target package is
 * missing, show a prompt whose confirm button opens the store page for that package.
 */
package com.cyberio.app.thf.base;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeCallback;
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
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类
 *
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Holds only the latest loading dialog, so hideLoading and onDestroyView can reach it.
     */
    private MMLoading mmLoading;
    private MMToast mmToast;
    private View emptyView;
    /**
     * Created by openJdByUrl; mOpenAppAction posts to it, so openJdByUrl must run before any
     * status callback arrives.
     */
    Handler mHandler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root element's layout params are not resolved
        // against container.
        View view = LayoutInflater.from(getContext()).inflate(layout(), null);
        // Binding happens before initView so subclasses can use the bound fields there.
        unbinder = ButterKnife.bind(this, view);
        // EventBus register requires at least one @Subscribe method in the class hierarchy, which
        // onEventMainThread supplies; registering the same object twice throws, so this pairs with
        // the unregister in onDestroyView.
        EventBus.getDefault().register(this);//注册
        // initView runs before initData, so data loading can rely on views already set up.
        initView();
        initData();
        return view;
    }

    //获取布局文件
    protected abstract int layout();

    //初始化View
    protected abstract void initView();

    //初始化数据
    protected abstract void initData();

    //注入通道
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent message) {

    }

    //用于rxlifecycle
    public BaseActivity getBaseActivity() {
        // getActivity returns null when the fragment is detached, so this yields null then as well
        // as for a host that is not a BaseActivity.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * Uses the host activity's transformer, so work ends when the activity is destroyed, not when
     * this fragment's view goes; returns null without a BaseActivity host.
     */
    protected <T> LifecycleTransformer<T> bindUntilDestroy() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            return baseActivity.bindUntilDestroy();
        }
        return null;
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

    //加载动画
    public void showLoading() {
        // Each call builds a fresh dialog with the current context; calling showLoading twice
        // leaves only the second dialog on screen.
        if (mmLoading == null) {
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        } else {
            // The old dialog is dismissed before its reference is replaced, otherwise it would
            // stay visible with nothing pointing at it.
            mmLoading.dismiss();
            mmLoading = new MMLoading.Builder(getContext())
                    .setMessage("加载中...")
                    .setCancelable(false)
                    .setCancelOutside(false)
                    .create();
        }
        mmLoading.show();
    }

    //关闭加载
    public void hideLoading() {
        // Does nothing when no dialog exists or it is already closed, so the open methods and
        // onDestroyView call it unconditionally.
        if (mmLoading != null && mmLoading.isShowing()) {
            mmLoading.dismiss();
        }
    }

    //吐司成功
    public void showToastSuccess(String msg) {
        if (mmToast == null) {
            mmToast = new MMToast.Builder(getContext())
                    .setMessage(msg)
                    .setSuccess(true)
                    .create();
        } else {
            // Canceling the previous toast before replacing it keeps a new message from waiting
            // behind the old one.
            mmToast.cancel();
            mmToast = new MMToast.Builder(getContext())
                    .setMessage(msg)
                    .setSuccess(true)
                    .create();
        }
        mmToast.show();
    }

    //吐司失败
    public void showToastFailure(String msg) {
        // Same replacement rule as showToastSuccess, with setSuccess(false).
        if (mmToast == null) {
            mmToast = new MMToast.Builder(getContext())
                    .setMessage(msg)
                    .setSuccess(false)
                    .create();
        } else {
            mmToast.cancel();
            mmToast = new MMToast.Builder(getContext())
                    .setMessage(msg)
                    .setSuccess(false)
                    .create();
        }
        mmToast.show();
    }

    //确认弹窗
    public void showDialog(Context context, String msg) {
        // Passes null for the cancel label and its listener; the confirm listener only dismisses.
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
    public void showDownloadDialog(Context context,String  appName,String pgkName) {
        // appName is inserted into the message as given; confirm opens the store page for pgkName
        // before dismissing, cancel only dismisses.
        MMAlertDialog.showDialog(
                context,
                "温馨提示",
                "检测到您还未安装"+appName,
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
        //关闭加载
        hideLoading();
        // The install check uses getContext() while the SDK call uses the passed context.
        if (checkAppInstalled(getContext(), "com.taobao.taobao")) {
            AlibcTrade.openByUrl(context,
                    url,
                    new AlibcShowParams(),
                    new AlibcTaokeParams(""),
                    new HashMap<>(),
                    new AlibcTradeCallback() {
                        // Success and failure results are ignored here.
                        @Override
                        public void onSuccess(int i) {

                        }

                        @Override
                        public void onFailure(int i, String s) {

                        }
                    });
        }else {
            //提示下载
            showDownloadDialog(getContext() ,"“淘宝”","com.taobao.taobao");
        }
    }
    //跳京东
    public void openJdByUrl(Context context, String url) {
        hideLoading();
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one; each call replaces the earlier Handler.
        mHandler = new Handler();
        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
        // No install check here; the SDK reports through mOpenAppAction instead.
        KeplerApiManager.getWebViewService().openAppWebViewPage(context, url, keplerAttachParameter, mOpenAppAction);
    }
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int code, String msg) {
            // Posting runs the dialog code on the thread that created mHandler, whichever thread
            // onStatus is called on.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Only status 3 shows the download prompt; every other code and its message
                    // are ignored.
                    if (code == 3) {
                        showDownloadDialog(getContext(), "“京东”", "com.jingdong.app.mall");
                    }
                }
            });
        }
    };

    //跳拼多多
    public void openPddByUrl(String url) {
        hideLoading();
        // Same pattern as openByUrl: check the package, open through JinbaoUtil, otherwise prompt
        // to download.
        if (checkAppInstalled(getContext(), "com.xunmeng.pinduoduo")) {
            JinbaoUtil.openPdd(url, "YOUR_JINBAO_PARAM");
        }else {
            showDownloadDialog(getContext(), "“拼多多”", "com.xunmeng.pinduoduo");

        }
    }

    //检测是否安装
    public static boolean checkPackage(String packageName) {
        // Reports whether a path of that name exists under /data/data; the open methods in this
        // class call checkAppInstalled instead.
        File file = new File("/data/data/" + packageName);
        if (file.exists()) {
            return true;
        } else {
            return false;
        }
    }
    //检测是否安装（PackageManager）
    public static boolean checkAppInstalled(Context context, String pkgName) {
        return BaseActivity.checkAppInstalled(context, pkgName);
    }

    /**
     * 跳转应用市场：传入包名
     *
     * @param packageName
     */
    public void goTOApplicationMarket(String packageName) {
        // Builds a market-scheme details URI with the package name as the id value.
        Uri uri = Uri.parse("market://details?id=" + packageName);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity throws ActivityNotFoundException when no app handles market: URIs; that case is ignored.
        try {
            // Fragment.startActivity also throws IllegalStateException when the fragment is not
            // attached; only ActivityNotFoundException is caught.
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 适配器空布局
     */
    public void setAdapterView(BaseQuickAdapter adapter) {
        // Inflated once with a null parent and reused on later calls.
        if (emptyView == null) {
            emptyView = getLayoutInflater().inflate(R.layout.data_null_layout, null);
        }
        // Clears the adapter's list in place, so a list of 10 items drops to 0 and the empty view
        // shows.
        adapter.getData().clear();
        adapter.setEmptyView(emptyView);
        // Needed because the list was changed directly, which the adapter does not notice by
        // itself.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Matches the register in onCreateView, so a recreated view can register again without a
        // duplicate.
        EventBus.getDefault().unregister(this);
        // Closes any loading dialog so it does not outlive the view.
        hideLoading();
    }
}
