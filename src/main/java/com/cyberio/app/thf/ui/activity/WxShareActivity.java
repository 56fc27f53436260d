/*
 * Share screen for a MenuLinkBean passed in the intent extra "serializable". It shows the bean's
 * QR code image and offers three actions: open a WeChat mini program, copy a link to the
 * clipboard, or download the QR image and share it. initView reads the extra and fixes a file name
 * and paths, and initData and the click handlers all read body, doing nothing when it is null.
 * Sharing the image is a chain: requestPermission gets storage access when needed, getUrl
 * downloads the file into mFileAppPath, and share sends it with ACTION_SEND.
 */
package com.cyberio.app.thf.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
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

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * 二维码分享页面
 */
public class WxShareActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Null when the intent carried no such extra, and every handler checks it before use.
     */
    private MenuLinkBean body;
    /**
     * Download target and share source, a path under the app's external files directory.
     */
    private String mFileAppPath;
    private String mFileExtPath;
    private String mFileName;

    @OnClick(R.id.iv_back)
    void backOnClick() {
        onBackPressed();
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        initExtra(getIntent());
    }

    private void initExtra(Intent intent) {
        body = (MenuLinkBean) intent.getSerializableExtra("serializable");
        initFilePath();
    }

    private void initFilePath() {
        // The name is the current millisecond count plus ".png" and is set once per activity, so
        // repeated shares rewrite the same file.
        mFileName = System.currentTimeMillis() + ".png";
        //app私有目录
        mFileAppPath = getFilePath();
        //sd卡目录
        mFileExtPath = PathUtils.getExternalStoragePath() + getFileExtPath(mFileName);
    }
    private String getFilePath() {
        // String concatenation turns the directory File into its path text.
        return getExternalFilesDir(null) + "/image/" + mFileName;
    }
    private String getFileExtPath(String mFileName) {
        return "/hyx/contract/" + mFileName;
    }

    @OnClick(R.id.tv_go)
    void goOnClick() {
        if (body != null) {
            // Needs both the wx_app object and its page url; if either is missing the tap is
            // ignored.
            if (body.getWx_app() != null && body.getWx_app().getPage_url() != null) {
                WeChatMiniUtils.gotoVote(mActivity, body.getWx_app().getUserName(), body.getWx_app().getPage_url());
            }
        }
    }

    @OnClick(R.id.tv_share_img)
    void shareImgOnClick(View view) {
        // The tapped view is passed on as the anchor for the permission explanation popup.
        if (body != null && !TextUtils.isEmpty(body.getQrcode_url())) {
            requestPermission(body.getQrcode_url(), view);
        }
    }

    @OnClick(R.id.tv_share_link)
    void shareLinkOnClick() {
        if (body == null) return;
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies wx_open_url when it is non-empty and falls back to url otherwise; the clip label
        // is empty.
        cmb.setPrimaryClip(ClipData.newPlainText("", !TextUtils.isEmpty(body.getWx_open_url()) ? body.getWx_open_url() : body.getUrl()));
        showToastSuccess("复制成功");
    }

    @Override
    protected void initData() {
        // Without a QR code url the image view is left as the layout set it.
        if (body != null && !TextUtils.isEmpty(body.getQrcode_url()))
            GlideUtils.loadImg(mActivity, body.getQrcode_url(), iv_icon);
    }

    /**
     * 下载图片到本地并分享
     */
    private void getUrl(String url) {
        // Fetches the given url as a raw ResponseBody, and the content type then decides whether
        // it is read as an error message or saved as an image.
        OkUtils.getInstance()
                .api
                .getUrl(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        if (body == null) {
                            ToastUtils.showShort("文件下载失败，请稍后再试");
                            return;
                        }
                        // A response with no content type is closed and ignored without any toast.
                        MediaType mediaType = body.contentType();
                        if (mediaType == null) {
                            body.close();
                            return;
                        }
                        String type = mediaType.toString();
                        Logger.e("mediaType:" + type);
                        if (TextUtils.isEmpty(type)) return;

                        //处理json
                        if (type.contains("application/json")) {
                            // A JSON reply means the server sent an error in place of the image,
                            // so its message is shown instead.
                            String string = null;
                            try {
                                string = body.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            String msg = "文件下载失败，请稍后再试";
                            if (string != null) {
                                // If the JSON can't be read or carries no message, the generic
                                // failure text set above is shown.
                                ApiResult apiResult = new Gson().fromJson(string, ApiResult.class);
                                if (apiResult != null && !TextUtils.isEmpty(apiResult.getMessage())) {
                                    msg = apiResult.getMessage();
                                }
                            }
                            ToastUtils.showShort(msg);
                        }

                        //处理图片
                        if (type.contains("image")) {
                            InputStream is = body.byteStream();
                            // Writes with append set to false, so an older file of the same name
                            // is replaced; if the write fails nothing is shared and no toast
                            // appears.
                            boolean suc = FileIOUtils.writeFileFromIS(mFileAppPath, is, false);
                            if (suc) {
                                Logger.e("mFileAppPath:" + mFileAppPath);
                                share(mFileAppPath);
                            }
                        }
                        // Reached after the JSON and image branches, so the body is released in
                        // both cases.
                        body.close();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden on both error and completion. Errors show a failure toast.
                        hideLoading();
                        ToastUtils.showShort("文件下载失败，请稍后再试");
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 分享图片
     * @param filePath 待分享的图片路径
     */
    private void share(String filePath) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images take the share.
        shareIntent.setType("image/*");
        // 高版本通过FileProvider分享文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileProvider"; getUriForFile throws if no
            // FileProvider is registered under that authority.
            Uri imageUri = FileProvider.getUriForFile(mActivity, Utils.getApp().getPackageName() + ".fileProvider", new File(filePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            // Read access goes to the receiver that handles the intent, and to "com.tencent.mm".
            // This branch opens no chooser.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            grantUriPermission("com.tencent.mm", imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(shareIntent);
        } else {
            // Below Android N a plain file Uri is sent, and the user picks a target from a titled
            // chooser.
            Uri imageUri = Uri.fromFile(new File(filePath));
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
            startActivity(Intent.createChooser(shareIntent, "分享到："));
        }
    }

    /**
     * 申请写入权限
     */
    private void requestPermission(String url, View view) {
        // On Android 13 or newer, or if permission is already granted, the download starts without the explanation popup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            getUrl(url);
        } else {
            // The explanation popup is anchored on the tapped view while the system permission
            // dialog is open, and it is dismissed when the result arrives.
            PopupWindow popupWindow = new PermissionDialog().PopupWindow(mActivity, view, "写入权限使用说明：", "用于分享海报");
            RxPermissions rxPermissions = new RxPermissions(mActivity);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(grant -> {
                        if (popupWindow != null)
                            popupWindow.dismiss();
                        if (grant) {
                            getUrl(url);
                        } else {
                            ToastUtils.showShort("存储权限被拒绝");
                        }
                    });
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_share;
    }

    @Override
    public String getToolBarTitle() {
        // No toolbar title is given for this screen.
        return null;
    }
}
