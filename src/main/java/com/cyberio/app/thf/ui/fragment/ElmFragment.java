/*
 * Shows one promotion page built from an MtBean passed in the fragment arguments: initView reads
 * the bean and fixes the poster file path, then initData colors the page and shows either a single
 * entry or a list of entries, plus usage tips. Tapping an entry's name calls
 * getEleDrivesDetailsList with the receive flag and opens the returned link. Sharing goes through
 * requestPermission, then the same request with the share flag, then getUrl, which saves the
 * downloaded QR code image to mFileAppPath and passes it to share. The body, item and file-path
 * fields carry state between these asynchronous steps.
 */
package com.cyberio.app.thf.ui.fragment;

import android.Manifest;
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
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MtBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.PermissionDialog;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 *饿了么
 **/
public class ElmFragment extends BaseFragment {
    @BindView(R.id.scroll_View)
    NestedScrollView scroll_View;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.layout_liner)
    LinearLayout layout_liner;

    /**
     * Set from the "serializable" argument in initView; initData and both tap handlers read it
     * without a null check, so the argument must be an MtBean.
     */
    private MtBean body;
    /**
     * Package-private so the three popup click listeners can dismiss it directly; assigned only in
     * initPopupWindow.
     */
    PopupWindow popupWindow;
    /**
     * Values passed as isRecieve to getEleDrivesDetailsList: receive (0) opens the returned link,
     * share (1) downloads the QR code image for sharing.
     */
    private int receive = 0,share = 1;
    /**
     * Filled once by initFilePath, so every poster download in one fragment instance writes to the
     * same mFileAppPath file.
     */
    private String mFileName,mFileAppPath,mFileExtPath;
    private Uri uri;
    /**
     * The list row last tapped; requestPermission(false, ...) reads its code later, possibly after
     * the permission answer, so it must be set by a list child tap first.
     */
    private MtBean.ActIdDTO item;

    @Override
    protected int layout() {
        return R.layout.fragment_elm;
    }

    @Override
    protected void initView() {
        // getArguments() must not be null here; a value that is not an MtBean leaves body unset.
        Serializable mSerializable = getArguments().getSerializable("serializable");
        if (mSerializable instanceof MtBean) {
            body = (MtBean) mSerializable;
        }
        // Done here so the paths exist before getUrl writes a downloaded image to mFileAppPath.
        initFilePath();
    }

    @OnClick(R.id.tv_name)
    void nameOnClick(){
        // The single-entry layout only appears when ActId has exactly one element, so index 0 is
        // that entry.
        getEleDrivesDetailsList(body.getActId().get(0).getCode(), receive);
    }
    @OnClick(R.id.layout_liner_share)
    void shareOnClick(View view){
        requestPermission(true,view);
    }

    @Override
    protected void initData() {
        // Only these two titles pick an icon; any other title leaves iv_icon as the layout defines
        // it.
        if ("外卖".equals(body.getTitle())) {
            GlideUtils.loadImg(getContext(), R.drawable.ic_ele_takeaway, iv_icon);
        } else if ("商超".equals(body.getTitle())){
            GlideUtils.loadImg(getContext(), R.drawable.ic_ele_shangchao, iv_icon);
        }
        // The same red, green and blue components are handed to MtAdapter below, so the page and
        // its rows use one color.
        scroll_View.setBackgroundColor(Color.rgb(body.getRed(), body.getGreen(), body.getBlue()));
        // Exactly one entry shows the fixed layout with its own name and share handlers; zero or
        // several entries use the list instead.
        if (body.getActId().size() == 1) {
            layout_liner.setVisibility(View.VISIBLE);
            recycler_view.setVisibility(View.GONE);
            tv_name.setText(body.getActId().get(0).getName());
        } else {
            layout_liner.setVisibility(View.GONE);
            recycler_view.setVisibility(View.VISIBLE);
            MtAdapter mAdapter = new MtAdapter(body.getRed(), body.getGreen(), body.getBlue(), 1);
            recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view.setAdapter(mAdapter);
            mAdapter.setNewData(body.getActId());
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Kept in a field because the share path may finish after an asynchronous
                    // permission request and then reads item.
                    item = (MtBean.ActIdDTO) mAdapter.getItem(position);
                    switch (view.getId()){
                        case R.id.tv_name:
                            getEleDrivesDetailsList(item.getCode(), receive);
                            break;
                        case R.id.tv_share:
                            requestPermission(false,view);
                            break;
                    }
                }
            });
        }

        // The two clauses given a ForegroundColorSpan are drawn in color_blue; the rest keeps the
        // TextView's own text color.
        Spanny spanny = new Spanny();
        spanny.append("1、自购：");
        spanny.append("需要使用通过惠优选领取的美团红包下单才有返利", new ForegroundColorSpan(ColorUtils.getColor(R.color.color_blue)));
        spanny.append("。\n");
        spanny.append("2、分享赚：");
        spanny.append("好友使用你分享的链接，领取的美团红包下单，你才可获得分享赚收益", new ForegroundColorSpan(ColorUtils.getColor(R.color.color_blue)));
        spanny.append("。\n");
        spanny.append("3、饿了么外卖返利以实际商家最终结算佣金为准，最高返实付金额的6%。\n" +
                "4、付款后一般5分钟后可追踪到订单，每月21日结算上月收益。\n" +
                "5、红包天天有，最高66元。记得先领红包再下单。\n" +
                "6、如有任何疑问，请联系微信客服：support_demo01");
        tv_tips.setText(spanny);
    }

    /**
     * Posts {"code": code} as JSON and acts on the returned MenuLinkBean according to isRecieve;
     * the loading indicator shown in onStart is hidden in onComplete.
     */
    private void getEleDrivesDetailsList(int code, int isRecieve) {
        Map<String, Object> muses = new HashMap<>();
        muses.put("code", code);
        // This local body shadows the MtBean field, which is why the success handler reaches the
        // field through ElmFragment.this.body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(muses));

        OkUtils.getInstance().api.getEleDrivesDetailsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> bean) {
                        if (isSuccessAndBodyNotNull(bean)){
                            MenuLinkBean mMenuLinkBean = bean.getBody();
                            // Receive path, in order: the WeChatMiniUtils target when wx_app has
                            // both a user name and a page URL, else url when non-empty, else the
                            // H5 link.
                            if (isRecieve == receive) {
                                if (mMenuLinkBean.getWx_app() != null && !TextUtils.isEmpty(mMenuLinkBean.getWx_app().getUserName()) && !TextUtils.isEmpty(mMenuLinkBean.getWx_app().getPage_url())) {
                                    WeChatMiniUtils.gotoVote(getContext(), mMenuLinkBean.getWx_app().getUserName(),mMenuLinkBean.getWx_app().getPage_url());
                                }else if (!TextUtils.isEmpty(mMenuLinkBean.getUrl())){
                                    // Falls back to the H5 link only when the named package is not
                                    // installed and the bean's name equals the fixed value; in
                                    // every other case url is opened.
                                    if (!checkAppInstalled(getContext(), "com.sankuai.meituan") && "美团".equals(ElmFragment.this.body.getName())) {
                                        WebActivity.startWebActivity(getContext(), mMenuLinkBean.getH5_link());
                                    } else {
                                        WebActivity.startWebActivity(getContext(), mMenuLinkBean.getUrl());
                                    }
                                } else {
                                    WebActivity.startWebActivity(getContext(), mMenuLinkBean.getH5_link());
                                }
                            } else {
                                // Share path: the returned QR code URL goes to getUrl, which
                                // downloads and shares the image.
                                getUrl(mMenuLinkBean.getQrcode_url());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }
                });
    }

    /**
     * 初始化图片路径
     */
    private void initFilePath() {
        // The name is the current millisecond timestamp plus ".png", fixed when the view is
        // initialized rather than per download.
        mFileName = System.currentTimeMillis() + ".png";
        mFileAppPath = getFilePath();
        // mFileExtPath is derived from the same file name under the external storage root.
        mFileExtPath = PathUtils.getExternalStoragePath() + getFileExtPath(mFileName);
    }
    private String getFilePath() {
        // Uses the app-specific external files directory, which is why requestPermission skips the
        // storage request on Android 13 and newer.
        return getContext().getExternalFilesDir(null) + "/image/" + mFileName;
    }

    /**
     * 获取外部存储路径
     */
    private String getFileExtPath(String fileName) {
        return "/hyx/contract/" + fileName;
    }

    /**
     * 分享pwindow
     */
    private void initPopupWindow(MenuLinkBean bean) {
        // Inflated with a null parent, so the PopupWindow's MATCH_PARENT width and WRAP_CONTENT
        // height decide its size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.wx_layout, null);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        TextView mTvfriend = view.findViewById(R.id.tv_friend);
        TextView mTvMoment = view.findViewById(R.id.tv_moment);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setAnimationStyle(R.style.PopAnimation);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity window to 70% opacity while the popup is open; the dismiss listener
        // sets it back to 1, so any dismissal, including from the three buttons, restores it.
        final WindowManager.LayoutParams lp = getBaseActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getBaseActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                final WindowManager.LayoutParams lp = getBaseActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getBaseActivity().getWindow().setAttributes(lp);
            }
        });
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, -50);
        // Each listener dismisses this popup through the package-private field after its debounce
        // check passes.
        mTvCancel.setOnClickListener(new CancelClickListener(this));
        mTvfriend.setOnClickListener(new FriendClickListener(this));
        mTvMoment.setOnClickListener(new MomentClickListener(this));
    }

    /**
     * 保存图片到本地
     */
    private void getUrl(String shareUrl) {
        // Downloads shareUrl; the response is either an image, which is saved and shared, or a
        // JSON error whose message is shown as a toast.
        OkUtils.getInstance().api.getUrl(shareUrl)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        //保存图片到本地
                        if (body == null) {
                            ToastUtils.showShort("文件下载失败，请稍后再试");
                            return;
                        }
                        MediaType mediaType = body.contentType();
                        // With no content type the body is closed and nothing is shown; the
                        // loading indicator is hidden later in onComplete or onError.
                        if (mediaType == null) {
                            body.close();
                            return;
                        }
                        String type = mediaType.toString();
                        Logger.e("mediaType:" + type);
                        // An empty type string returns before the close at the end of this method.
                        if (TextUtils.isEmpty(type)) {
                            return;
                        }

                        // 下载json
                        if (type.contains("application/json")) {
                            // Falls back to the default message when the body cannot be read or
                            // the parsed result carries no message.
                            String json = null;
                            try {
                                json = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            String message = "文件下载失败，请稍后再试";
                            if (json != null) {
                                ApiResult result = new Gson().fromJson(json, ApiResult.class);
                                if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                                    message = result.getMessage();
                                }
                            }
                            ToastUtils.showShort(message);
                        }

                        // 下载图片
                        if (type.contains("image")) {
                            InputStream is = body.byteStream();
                            // Writes with append set to false, replacing any earlier poster at
                            // this path; share runs only when the write succeeds, and a failure
                            // shows nothing.
                            boolean status = FileIOUtils.writeFileFromIS(mFileAppPath, is, false);
                            if (status) {
                                Logger.e("mFileAppPath:" + mFileAppPath);
                                share(mFileAppPath);
                            }
                        }
                        body.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 分享
     */
    private void share(String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Uri uriForFile = FileProvider.getUriForFile(getContext(),
                    Utils.getApp().getPackageName() + ".fileProvider", new File(filePath));
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Read access to the URI is also granted to one fixed package; this branch starts the
            // intent directly, without a chooser.
            getContext().grantUriPermission("com.tencent.mm", uriForFile, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        }else{
            // Before Android 7 a plain file URI is used and the user picks the target from a
            // chooser.
            intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(filePath)));
            startActivity(Intent.createChooser(intent, "分享到："));
        }
    }

    private void requestPermission(boolean isMasterBean, View view) {
        // On Android 13 or newer, or already granted: request at once, as the poster goes to this
        // app's own directory. Otherwise an explanation popup sits over view while
        // the system dialog is open. It is dismissed once the answer arrives, whether granted or
        // denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
            if (isMasterBean){
                // isMasterBean picks the single-entry layout's first ActId code; otherwise the
                // last tapped row's item supplies the code.
                getEleDrivesDetailsList(body.getActId().get(0).getCode(), share);
            } else {
                getEleDrivesDetailsList(item.getCode(), share);
            }
        } else {
            PopupWindow mPopupWindow = new PermissionDialog().PopupWindow(getBaseActivity(),view, "写入权限使用说明：", "用于分享海报");
            new RxPermissions(getBaseActivity())
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (mPopupWindow != null){
                            mPopupWindow.dismiss();
                        }
                        if (aBoolean){
                            if (isMasterBean){
                                getEleDrivesDetailsList(body.getActId().get(0).getCode(), share);
                            } else {
                                getEleDrivesDetailsList(item.getCode(), share);
                            }
                        } else {
                            ToastUtils.showShort("存储权限被拒绝，无法保存");
                        }
                    });
        }
    }
}
