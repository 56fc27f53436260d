/*
 * Shows one item passed in the fragment arguments, with its image, an RGB background, its activity
 * rows, an optional package list and a tips text, and turns taps into server lookups. Each lookup
 * posts a JSON code to getMtDrivesDetailsList and then either opens the returned link or, on the
 * share path, downloads the returned QR image to app storage and hands it to a send intent.
 * initView must run before initData, because initData reads item and only initView sets it. The
 * file path is also fixed in initView. dto carries the last tapped row from the list click to the
 * later permission callback.
 */
package com.cyberio.app.thf.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.binaryfork.spanny.Spanny;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MtAdapter;
import com.cyberio.app.thf.adapter.MtPackageAdapter;
import com.cyberio.app.thf.aop.ClickFilterHook;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MtBean;
import com.cyberio.app.thf.entity.MtPackageBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.PermissionDialog;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MtFragment extends BaseFragment {
    @BindView(R.id.scroll_View)
    NestedScrollView scroll_View;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.recycler_view_package)
    RecyclerView recycler_view_package;
    @BindView(R.id.layout_liner)
    LinearLayout layout_liner;

    private MtPackageAdapter mAdapter;

    /**
     * Set only when the "serializable" argument is a MtBean; otherwise it stays null and initData
     * fails at item.getImg().
     */
    private MtBean item;
    /**
     * Row last tapped in the multi-activity list. requestPermission(false, ...) reads it, possibly
     * after an asynchronous permission grant, so it must be stored before that call.
     */
    private MtBean.ActIdDTO dto;
    /**
     * Type flags for getMtDrivesDetailsList(int, int), which tests only type == receive. So 0
     * opens the link, and any other value, such as share's 1, takes the QR download path.
     */
    private int receive = 0;
    private int share = 1;

    /**
     * Built once per fragment instance in initFilePath, so every share from this fragment rewrites
     * the same file.
     */
    private String mFileName;
    /**
     * Target of the downloaded QR image, later passed to share.
     */
    private String mFileAppPath;
    private String mFileExtPath;
    /**
     * Assigned only on the Android N and newer branch of share.
     */
    private Uri uri;

    /**
     * Assigned by initPopupWindow. The three listener classes below dismiss through this field, so
     * it is null until that method has run.
     */
    PopupWindow popupWindow;

    @Override
    protected int layout() {
        return R.layout.fragment_mt;
    }

    @Override
    protected void initView() {
        // Assumes getArguments() is non-null; a fragment created without arguments throws here.
        Serializable item = getArguments().getSerializable("serializable");
        if (item instanceof  MtBean) {
            this.item = (MtBean) item;
        }

        // Runs here, where a context is available, so mFileAppPath exists before any share
        // download writes to it.
        initFilePath();
    }

    @OnClick({R.id.tv_name})
    void nameOnClick() {
        // Single-row case: uses the first activity's code with the receive flag, so the link opens
        // instead of a download.
        getMtDrivesDetailsList(item.getActId().get(0).getCode(),receive);
    }

    @OnClick({R.id.tv_share})
    void shareOnClick(View v) {
        // true selects the first activity's code in requestPermission rather than dto.
        requestPermission(true, v);
    }

    @Override
    protected void initData() {
        GlideUtils.loadImg(getContext(), item.getImg(), iv_icon);
        // Color.rgb builds an opaque color, e.g. red 255, green 128, blue 0 gives an orange
        // background.
        scroll_View.setBackgroundColor(Color.rgb(item.getRed(), item.getGreen(), item.getBlue()));

        initRecyclerView();
        initSpanny();
    }

    /**
     * Two clauses get the colorPrimary foreground span; the other text keeps the TextView's
     * default color, and "\n" splits the numbered items onto separate lines.
     */
    private void initSpanny() {
        Spanny spanny = new Spanny();
        spanny.append("1、自购：")
                .append("需要使用通过惠优选领取的美团红包下单才有返利",
                        new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                .append("。\n")
                .append("2、分享赚：")
                .append("好友使用你分享的链接，领取的美团红包下单，你才可获得分享赚收益",
                        new ForegroundColorSpan(ColorUtils.getColor(R.color.colorPrimary)))
                .append("。\n")
                .append("3、美团外卖返利以实际商家最终结算佣金为准，最高返实付金额的3%，不包括开通美团会员所需金额。\n" +
                        "4、付款后一般5分钟后可追踪到订单，每月21日结算上月收益。\n" +
                        "5、使用专享红包时，下单手机号码必须与收餐人手机号码保持一致。\n" +
                        "6、美团红包天天有，最高66元。记得先领红包再下单。\n" +
                        "7、如有任何疑问，请联系微信客服：demo_service");

        tv_tips.setText(spanny);
    }

    /**
     * 设置美团 RecyclerView
     */
    private void initRecyclerView() {
        // Exactly one activity shows the name row and hides the list. Any other size, including
        // zero, takes the list branch; an empty list then simply shows no rows.
        if (item.getActId().size() == 1) {
            layout_liner.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);

            tv_name.setText(item.getActId().get(0).getName());
        } else {
            layout_liner.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);

            // The last constructor argument is passed as 0; the row colors come from the item's
            // RGB values.
            MtAdapter mAdapter = new MtAdapter(item.getRed(), item.getGreen(), item.getBlue(), 0);
            recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view.setAdapter(mAdapter);
            // This local adapter shadows the field mAdapter, which only ever holds the package
            // adapter.
            mAdapter.setNewData(item.getActId());

            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Saved before branching on the view id, so a share tap can read the row later
                    // through dto.
                    dto = mAdapter.getItem(position);
                    int id = view.getId();
                    if (id == R.id.tv_share) {
                        // false makes requestPermission use dto instead of the first activity.
                        requestPermission(false, view);
                    } else if (id == R.id.tv_name) {
                        getMtDrivesDetailsList(dto.getCode(),receive);
                    }
                }
            });
        }

        // The package list is built only for an item whose id is 0. The callback that fills it
        // uses mAdapter, which the lines below assign before this method returns.
        if (item.getId() == 0) {
            getMtPackageList();

            // Vertical spacing decoration, built with 10, the context and true.
            recycler_view_package.addItemDecoration(new VerticalItemDecoration(10, getContext(), true));
            recycler_view_package.setLayoutManager(new LinearLayoutManager(getContext()));
            mAdapter = new MtPackageAdapter();
            recycler_view_package.setAdapter(mAdapter);

            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // This local shadows the field item; it is the tapped package, not the page
                    // item.
                    MtPackageBean item = mAdapter.getItem(position);
                    // The String overload is used here, so the JSON code is sent as a string, e.g.
                    // {"code":"abc"}.
                    getMtDrivesDetailsList(item.getCode());
                }
            });
        }


    }

    /**
     * 打开小程序或网页
     * @param code
     */
    private void getMtDrivesDetailsList(String code) {
        // Builds the body {"code": code}. With the int overload below, the same endpoint instead
        // receives a number, e.g. {"code":7}.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramsMap));
        // The same request as the int overload, but the result is handled with a different
        // priority among the returned links.
        OkUtils.getInstance().api
                .getMtDrivesDetailsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        // showLoading in onStart pairs with hideLoading in onComplete.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        // A failed result or a null body does nothing here, with no toast.
                        if (isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean body = result.getBody();
                            MenuLinkBean.WxAppDTO wx_app = body.getWx_app();
                            // Priority is wx_app, then url, then h5_link. A body with no wx_app
                            // and an empty url therefore opens h5_link, even if that is also
                            // empty.
                            if (wx_app != null) {
                                WeChatMiniUtils.gotoVote(getContext(), wx_app.getUserName(), wx_app.getPage_url());
                            } else {
                                if (!TextUtils.isEmpty(body.getUrl())) {
                                    WebActivity.startWebActivity(getContext(), body.getUrl());
                                } else {
                                    WebActivity.startWebActivity(getContext(), body.getH5_link());
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 获取美团 package 列表
     */
    private void getMtPackageList() {
        // Fetches packages; the result goes into the adapter assigned in initRecyclerView.
        OkUtils.getInstance().api
                .getMtPackageList()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<MtPackageBean>>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<MtPackageBean>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<MtPackageBean> body = result.getBody();
                            // A null or empty list leaves the adapter's current data untouched.
                            if (ListUtils.notEmpty(body)) {
                                mAdapter.setNewData(body);
                            }
                        }
                    }
                });
    }

    /**
     * 获取美团二维码 或 打开美团
     * @param code
     * @param type
     */
    private void getMtDrivesDetailsList(int code,int type) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("code", code);
        // The code is serialized as a JSON number, since paramsMap holds an int.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(paramsMap));
        OkUtils.getInstance().api
                .getMtDrivesDetailsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean menuLink = result.getBody();
                            // Receive path: url is preferred only when the checked app package is
                            // installed and url is non-empty. Otherwise wx_app is tried, then
                            // h5_link.
                            if (type == receive) {
                                if (BaseFragment.checkAppInstalled(getContext(), "com.sankuai.meituan") && !TextUtils.isEmpty(menuLink.getUrl())) {
                                    WebActivity.startWebActivity(getContext(), menuLink.getUrl());
                                } else {
                                    if (menuLink.getWx_app() != null) {
                                        WeChatMiniUtils.gotoVote(getContext(), menuLink.getWx_app().getUserName(), menuLink.getWx_app().getPage_url());
                                    } else {
                                        WebActivity.startWebActivity(getContext(), menuLink.getH5_link());
                                    }
                                }
                            } else {
                                // Any type other than receive downloads qrcode_url and shares it
                                // once it is saved.
                                getUrl(menuLink.getQrcode_url());
                            }
                        }
                    }
                });
    }

    /**
     * 下载文件并保存到本地
     * @param url
     */
    private void getUrl(String url) {
        // Uses a plain Observer rather than ApiObserver, so loading is shown in onSubscribe and
        // hidden in onError or onComplete. The response is checked by its content type, not by an
        // API status.
        OkUtils.getInstance().api
                .getUrl(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Default toast text, replaced by the server message when a JSON error
                        // carries one.
                        String msg = "文件下载失败，请稍后再试";

                        if (body == null) {
                            ToastUtils.showShort(msg);
                            return;
                        }

                        MediaType mediaType = body.contentType();
                        // With no content type, the body is closed and nothing is shown to the
                        // user.
                        if (mediaType == null) {
                            body.close();
                            return;
                        }

                        // The string includes parameters, e.g. "image/png" or "application/json;
                        // charset=utf-8", so the tests below use contains.
                        String str = mediaType.toString();
                        Logger.e("mediaType:" + str);

                        if (TextUtils.isEmpty(str)) {
                            return;
                        }

                        //下载失败时返回的是json格式
                        if (str.contains("application/json")) {
                            // If reading fails, resultMsg stays null and the default message is
                            // shown.
                            String resultMsg = null;
                            try {
                                resultMsg = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            if (resultMsg != null) {
                                // Only the message field is used; a JSON body with an empty
                                // message keeps the default text.
                                ApiResult apiResult = new Gson().fromJson(resultMsg, ApiResult.class);
                                if (apiResult != null && !TextUtils.isEmpty(apiResult.getMessage())) {
                                    msg = apiResult.getMessage();
                                }
                            }
                            ToastUtils.showShort(msg);
                        }

                        // Any type containing "image", e.g. "image/jpeg", is streamed to
                        // mFileAppPath with append false, which overwrites an earlier download.
                        // share runs only if the write reports success.
                        if (str.contains("image")) {
                            InputStream in = body.byteStream();
                            boolean isSuccess = FileIOUtils.writeFileFromIS(mFileAppPath, in, false);
                            if (isSuccess) {
                                Logger.e("mFileAppPath:" + mFileAppPath);
                                share(mFileAppPath);
                            }
                        }
                        // Reached after both the JSON and image branches, so the body is closed
                        // once for either.
                        body.close();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Network errors only hide the loading indicator; no message is shown.
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void initFilePath() {
        // The name is the current millisecond count plus ".png", e.g. 123456789 gives
        // "123456789.png", whatever format the download really has.
        mFileName = System.currentTimeMillis() + ".png";
        mFileAppPath = getFilePath();//保存到App内
        // e.g. storage root "/storage/x" gives "/storage/x/hyx/contract/123456789.png".
        mFileExtPath = PathUtils.getExternalStoragePath() + getFileExtPath(mFileName);//保存到公共目录，所有应用可见
    }

    private String getFilePath() {
        // Concatenates the app-specific external files directory with "/image/" and the file name.
        // This depends on mFileName, so it must run after mFileName is set.
        return getContext().getExternalFilesDir(null) + "/image/" + mFileName;
    }

    private String getFileExtPath(String fileName) {
        return "/hyx/contract/" + fileName;
    }

    /**
     * 初始WeChatDialog
     * @param bean
     */
    private void initPopupWindow(MenuLinkBean bean) {

        // Inflated with a null root, so the popup size comes from the PopupWindow constructor
        // rather than layout params.
        View popView = LayoutInflater.from(getContext()).inflate(R.layout.wx_layout, null);
        TextView tv_cancel = popView.findViewById(R.id.tv_cancel);
        TextView tv_friend = popView.findViewById(R.id.tv_friend);
        TextView tv_moment = popView.findViewById(R.id.tv_moment);
        // 创建并配置popupwindow
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A null background together with focusable true makes the popup take key and touch focus
        // while it is shown.
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // 配置背景色
        final WindowManager.LayoutParams params = getBaseActivity().getWindow().getAttributes();
        // 0.0-1.0
        params.alpha = 0.7f;
        // Dims the whole activity window behind the popup; the dismiss listener sets alpha back to
        // 1.0.
        getBaseActivity().getWindow().setAttributes(params);

        // 配置监听, 显示消失后改回背景色
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //pop消失时背景恢复
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getBaseActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getBaseActivity().getWindow().setAttributes(attributes);
            }
        });
        //设置位置并显示
        popupWindow.showAtLocation(popView, Gravity.BOTTOM, 0, -50);
        // The listeners are attached after showAtLocation. Each gets this fragment so it can reach
        // popupWindow.
        tv_cancel.setOnClickListener(new CancelDismissClickListener(this));
        tv_friend.setOnClickListener(new FriendDismissClickListener(this));
        tv_moment.setOnClickListener(new MomentDismissClickListener(this));
    }

    /**
     * 转发至其他Activity，如：微信
     * @param filePath
     */
    private void share(String filePath) {
        //创建分享意图
        Intent intent = new Intent();
        //设置分享行为
        intent.setAction(Intent.ACTION_SEND);
        //设置分享类型
        intent.setType("image/*");//传输图片或者文件 采用流的方式

        /**************************** Android7.0适配代码 ************************************/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the app package name plus ".fileProvider" and must match a provider
            // declared for the app. getUriForFile throws IllegalArgumentException if the file lies
            // outside that provider's configured paths.
            uri = FileProvider.getUriForFile(getContext(), Utils.getApp().getPackageName() + ".fileProvider",
                    new File(filePath));
            intent.putExtra(Intent.EXTRA_STREAM, uri); //extra_stream为要发送的文件
            // Read access to the URI goes to the receiver that handles the intent, and to WeChat.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().grantUriPermission("com.tencent.mm", uri,Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // On N and newer the intent starts directly without a chooser; the older branch below
            // wraps it in a chooser titled "分享到：".
            startActivity(intent);
        } else {
            // Below N a plain file Uri is sent, with no grant flags.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            startActivity(Intent.createChooser(intent, "分享到："));
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermission(final boolean fromName, View view) {
            // On Android 13 or newer, or with storage permission already granted, the share request
            // starts at once, as the poster goes to this app's own directory; otherwise
            // an explanation popup is shown while the system request runs. fromName picks the
            // first activity, otherwise the row saved in dto.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (fromName) {
                    getMtDrivesDetailsList(item.getActId().get(0).getCode(),share);
                } else {
                    getMtDrivesDetailsList(dto.getCode(),share);
                }
            } else {
                // Shows the explanation popup anchored to the tapped view; it stays up until the
                // permission result arrives.
                PopupWindow mPopupWindow = new PermissionDialog().PopupWindow(getBaseActivity(), view, "写入权限使用说明：", "用于分享海报");
                RxPermissions rxPermissions = new RxPermissions(getBaseActivity());
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    // The popup is dismissed whether the permission was granted or denied.
                    mPopupWindow.dismiss();
                    if (granted) {
                        if (fromName) {
                            getMtDrivesDetailsList(item.getActId().get(0).getCode(),share);
                        } else {
                            getMtDrivesDetailsList(dto.getCode(),share);
                        }
                    } else {
                        // On denial no request is sent; only this toast is shown.
                        ToastUtils.showShort("存储权限被拒绝，无法保存");
                    }
                });
            }
    }

    //取消
    static class CancelDismissClickListener implements View.OnClickListener {
        /**
         * Kept so onClick can reach the fragment's popupWindow field.
         */
        final MtFragment fragment;

        CancelDismissClickListener(MtFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // 过滤快速重复点击
            long currentTimeMillis = System.currentTimeMillis();
            // Debounce shared by all three listeners through one static last-click time. With
            // FILTER_TIME f, a tap at time t after a recorded click at t0 runs only when t - t0 >=
            // f, even if the earlier tap hit a different button.
            if (currentTimeMillis
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
                // The time is recorded before dismissing, so a dismiss that throws still counts as
                // a click.
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
                try {
                    // If the popup was never created, popupWindow is null, and the resulting
                    // exception is caught and printed.
                    this.fragment.popupWindow.dismiss();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                // Uses the app's own ToastUtils class, not the utilcode one imported above.
                com.cyberio.app.thf.utils.ToastUtils.showShort("点太快了");
            }
        }
    }

    //好友
    static class FriendDismissClickListener implements View.OnClickListener {
        final MtFragment fragment;

        FriendDismissClickListener(MtFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // 过滤快速重复点击
            long currentTimeMillis = System.currentTimeMillis();
            // Same debounce as CancelDismissClickListener; this listener also only dismisses the
            // popup.
            if (currentTimeMillis
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
                try {
                    // Any failure, including a null popupWindow, is caught and printed.
                    this.fragment.popupWindow.dismiss();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                com.cyberio.app.thf.utils.ToastUtils.showShort("点太快了");
            }
        }
    }

    //朋友圈
    static class MomentDismissClickListener implements View.OnClickListener {
        final MtFragment fragment;

        MomentDismissClickListener(MtFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // 过滤快速重复点击
            long currentTimeMillis = System.currentTimeMillis();
            // Same shared debounce; a rejected tap shows the same "点太快了" toast as the other two
            // listeners.
            if (currentTimeMillis
                    - ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick()
                    >= ClickFilterHook.ajc$inlineAccessFieldGet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$FILTER_TIME()) {
                ClickFilterHook.ajc$inlineAccessFieldSet$com_cyberio_app_thf_aop_ClickFilterHook$com_cyberio_app_thf_aop_ClickFilterHook$sLastClick(currentTimeMillis);
                try {
                    // Like the other two listeners, this only dismisses the popup; no send action
                    // runs from here.
                    this.fragment.popupWindow.dismiss();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            } else {
                com.cyberio.app.thf.utils.ToastUtils.showShort("点太快了");
            }
        }
    }
}
