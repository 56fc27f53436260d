/*
 * Shows and edits the signed-in user's settings. Each onResume calls getInfo, which stores the
 * server's UserInfoBean in body and fills the text views through setData; the name and zfb rows
 * depend on that stored body. Sex changes go through updateInfo, which on status "200" saves the
 * returned user locally and reloads with getInfo. The tb row runs the AlibcLogin flow first and
 * then asks the server for a URL to open, while account cancel and logout clear local user data
 * and leave the screen. Cache clearing runs on a worker thread that reports back through handler,
 * which hides the loading indicator and shows the new size.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.SexBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.CacheDataManager;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.mumu.dialog.MMAlertDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 设置中心
 */

public class SetupActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_zfb_bind)
    TextView tv_zfb_bind;
    @BindView(R.id.tv_tb_bind)
    TextView tv_tb_bind;
    /**
     * setData disables this row once the profile has a tb_id, so further taps no longer reach
     * tbBindOnClick.
     */
    @BindView(R.id.layout_tb_bind)
    LinearLayout layout_tb_bind;
    @BindView(R.id.tv_change_pwd)
    TextView tv_change_pwd;
    @BindView(R.id.tv_clear_cache)
    TextView tv_clear_cache;
    @BindView(R.id.tv_about)
    TextView tv_about;

    /**
     * Picker rows in display order: index 0 is the SexBean with code 1, index 1 the one with code
     * 0; the picker's selected index reads straight into this list.
     */
    private ArrayList<SexBean> list;
    /**
     * Null until getInfo succeeds; the name and zfb click handlers read it and ignore taps while
     * it is null.
     */
    private UserInfoBean body;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public String getToolBarTitle() {
        return "设置";
    }

    @Override
    protected void initView() {

        // The list is built here, so the sex picker relies on initView having run before the row
        // can be tapped.
        list = new ArrayList<>();
        list.add(new SexBean(1, "男"));
        list.add(new SexBean(0, "女"));
    }

    @OnClick(R.id.layout_name)
    void layoutNameOnClick() {
        if (body == null) {
            return;
        }
        // Hands the current username from the last successful getInfo to the nickname screen.
        NickNameActivity.startActivity(mActivity, body.getUsername());
    }

    @OnClick(R.id.layout_sex)
    void layoutSexOnClick() {
        // A new picker is built on every tap; the listener below fires only when the user confirms
        // a choice.
        OptionsPickerView pvv = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                list.get(options1).getCode();
                // options1 is the selected row index, so choosing the second row reads the SexBean
                // built with code 0.
                String pz = list.get(options1).getPickerViewText();
                // The request carries the label, not the code, e.g. {"sex":"男"}; the text view
                // changes once the server accepts it and the profile is reloaded.
                HashMap<String, Object> map = new HashMap<>();
                map.put("sex", pz);
                updateInfo(new Gson().toJson(map));
            }
        }).setSubCalSize(16).setTitleBgColor(ColorUtils.getColor(R.color.white))
                .setContentTextSize(15).setTitleSize(14).setTitleText("请选择性别").setSubmitText("完成").build();
        // Rows come from list in order, which keeps the picker's index aligned with the list.get
        // calls in the listener.
        pvv.setPicker(list);
        pvv.show();
    }

    @OnClick(R.id.layout_zfb_bind)
    void zfbBindOnClick() {
        if (body == null) {
            return;
        }
        // Passes the stored zfb phone and name from body to the bind screen.
        ZfbBindActivity.startActivity(mActivity, body.getZfb_phone(), body.getZfb_name());
    }

    @OnClick(R.id.layout_tb_bind)
    void tbBindOnClick() {
        // On a successful login the server is asked for a URL through getTBLogin; on failure the
        // message from the login callback is shown.
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String s, String s1) {
                getTBLogin();
            }

            @Override
            public void onFailure(int i, String s) {
                ToastUtils.showLong(s);
            }
        });
    }

    @OnClick(R.id.layout_change_pwd)
    void changePwdOnClick() {
        startActivity(new Intent(mActivity, ChangePwdActivity.class));
    }

    @OnClick(R.id.layout_clear_cache)
    void clearCacheOnClick() {
        // Hidden again by handler once the background clear reports the new size.
        showLoading();
        new Thread(new clearCache()).start();
    }

    @OnClick(R.id.layout_about)
    void aboutOnClick() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    @OnClick(R.id.layout_cancelUser)
    void cancelUserOnClick() {
        // The first button only closes the dialog; the account request is sent only from the
        // confirm button.
        MMAlertDialog.showDialog(mActivity, "确定要注销账号吗？",
                "用户信息（包含佣金）将在15天后永久清除，为了减少您的损失，请确保提现后再进行注销操作！", "取消",
                "确定", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The request starts and the dialog closes at once, without waiting for
                        // the server's answer.
                        cancelUser();
                        dialog.dismiss();
                    }
                });
    }

    @OnClick(R.id.btn_login_out)
    void loginOutOnClick() {
        MMAlertDialog.showDialog(mActivity, "提示", "确定要退出登录吗？", "取消",
                "确定", false, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Logout is local only: user data is cleared, the login screen is opened
                        // and this screen is finished, with no server call.
                        UserUtils.clearUserInfo();
                        ActivityUtils.startActivity(new Intent(mActivity, LoginActivity.class));
                        finish();
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initData() {
        try {
            // Shows the cache size at start; if reading it throws, the stack trace is printed and
            // the text keeps its layout value.
            tv_clear_cache.setText(CacheDataManager.getTotalCacheSize(SetupActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the profile shown is refreshed after returning from the
        // screens opened here.
        getInfo();
    }

    /**
     * Shows loading when the request starts and hides it on completion; body and the views change
     * only when the result passes isSuccessAndBodyNotNull, otherwise the earlier values stay.
     */
    private void getInfo() {
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(this.bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            body = result.getBody();
                            setData(body);
                        }
                    }
                });
    }

    private void setData(UserInfoBean body) {

        tv_name.setText(body.getUsername());
        // Any sex value other than 1 is shown as female.
        if (body.getSex() == 1) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }
        String zfb_phone = body.getZfb_phone();
        if (!TextUtils.isEmpty(zfb_phone)) {
            // Keeps the first three digits and everything from index 7, e.g. "13812345678" gives
            // "138" + "****" + "5678"; an empty phone leaves the text view unchanged.
            zfb_phone = zfb_phone.substring(0, 3) + "****" + zfb_phone.substring(7, zfb_phone.length());
            tv_zfb_bind.setText(zfb_phone);
        }
        // A non-empty tb_id marks the account as authorized and disables the row.
        if (!TextUtils.isEmpty(body.getTb_id())) {
            tv_tb_bind.setText("已授权");
            layout_tb_bind.setEnabled(false);
        } else {
            tv_tb_bind.setText("授权后，才能获取收益");
        }
        // The change-password row shows the account's mobile number.
        tv_change_pwd.setText(body.getMobile());
    }

    private void updateInfo(String json) {
        // The JSON string is sent as the request body with a UTF-8 JSON content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkUtils.getInstance().api.updateInfo(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(this.bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> result) {
                        // Only status "200" saves the returned user locally, shows the server
                        // message and reloads the profile; other statuses take no action here.
                        if (result.getStatus().equals("200"))
                        {
                            UserUtils.putUserInfo(result.getBody());
                            ToastUtils.showShort(result.getMessage());
                            getInfo();
                        }
                    }
                });
    }

    private void getTBLogin() {
        OkUtils.getInstance().api.getTBLogin()
                .compose(RxSchedulers.ioMain())
                .compose(this.bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            // The body must be a String holding the URL; the cast fails for any
                            // other type.
                            String url = (String) result.getBody();

                            openByUrl(mActivity, url);
                        }
                    }
                });
    }

    private void cancelUser() {
        OkUtils.getInstance().api.cancelUser()
                .compose(RxSchedulers.ioMain())
                .compose(this.bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // On status "200" local user data is cleared, then the app returns to
                        // MainActivity; otherwise only the message is shown.
                        if (!"200".equals(result.getStatus())) {
                            ToastUtils.showShort(result.getMessage());
                            return;
                        }
                        // Local user data is cleared before MainActivity starts, so the next
                        // screen no longer sees the cancelled account.
                        UserUtils.clearUserInfo();
                        ToastUtils.showShort(result.getMessage());
                        ActivityUtils.startActivity(mActivity, MainActivity.class);
                        finish();
                    }
                });
    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the worker
     * thread are handled there and may update views.
     */
    private final Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // clearCache sends message 0 when the size reads as zero, and 1 otherwise.
            if (msg.what == 0 || msg.what == 1) {
                // Both results hide the loading indicator and show the size read again; only
                // message 0 also shows the completion toast.
                if (msg.what == 0) {
                    ToastUtils.showLong("清理完成");
                }
                hideLoading();
                try {
                    tv_clear_cache.setText(CacheDataManager.getTotalCacheSize(SetupActivity.this.mActivity));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    };

    /**
     * Runs on its own thread: it clears the cache, waits 3000 ms, then measures the size, so the
     * loading indicator stays up for at least that long.
     */
    class clearCache implements Runnable {

        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(mActivity);
                Thread.sleep(3000);
                String size = CacheDataManager.getTotalCacheSize(mActivity);

                // A size string starting with "0" posts message 0, any other size posts 1; an
                // exception posts nothing and the loading indicator stays shown.
                if (size.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (Exception e) {

            }
        }

    }
}
