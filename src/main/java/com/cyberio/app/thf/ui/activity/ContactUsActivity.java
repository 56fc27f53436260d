/*
 * Loads the contact details when the screen is built and shows the image at getWxIcon in
 * iv_QR_code through Glide. The icon field carries that image URL from the fetch to the tv_add
 * tap, which asks for storage permission and then downloads the image. joinQQGroup launches a
 * group-joining deep link and reports whether any app accepted it.
 */
package com.cyberio.app.thf.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.ContactUsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.DownloadSaveImg;
import com.cyberio.app.thf.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

/**
 * 联系我们
 */
public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.iv_QR_code)
    ImageView iv_QR_code;

    /**
     * Holds the image URL from the last successful fetch; it stays null until then, and a tap on
     * add before that passes null on to the download.
     */
    private String icon;

    @Override
    public String getToolBarTitle() {
        return "联系我们";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        // The request is sent from initView, and initData has nothing left to do.
        contactUs();
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.tv_add)
    void addOnClick() {
        saveImage(icon);
    }

    private void contactUs() {
        OkUtils.getInstance().api.contactUs()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ContactUsBean>() {

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<ContactUsBean> result) {
                        // The URL and image change only when isSuccessAndBodyNotNull accepts the
                        // result; otherwise the placeholder-free view stays as it was.
                        if (isSuccessAndBodyNotNull(result)) {
                            ContactUsBean contactUsBean = result.getBody();
                            icon = contactUsBean.getWxIcon();
                            Glide.with(mActivity)
                                    .load(icon)
                                    .placeholder(R.drawable.default_icon)
                                    .into(iv_QR_code);
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {
                        // The loading indicator covers the request from subscription until
                        // completion.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /****************
     *
     * 发起手Q客户端申请加群流程
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended unencoded to the end of the deep link.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26jump_from%3Dwebapi%26k%3D" + key));
        // startActivity throws when no installed app handles the scheme; catching that turns it
        // into a toast and a false return.
        try {
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            ToastUtils.showLong("检测到您还未安装手Q或安装的版本不支持");
            return false;
        }
    }


    /*
     * 申请存储权限后保存图片
     */
    private void saveImage(String url) {
        // RxPermissions emits whether the storage permission was granted, and the download runs
        // only when it was.
        new RxPermissions(mActivity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                DownloadSaveImg.downloadImg(mActivity, url);
            } else {
                ToastUtils.showShort("存储权限被拒绝，无法保存");
            }
        });
    }
}
