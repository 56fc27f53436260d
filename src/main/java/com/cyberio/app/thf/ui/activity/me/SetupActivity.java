/*
 * Runs the account settings screen. On each resume it fetches the user profile, keeps it in body
 * and fills the rows from it. Row clicks open other screens, show confirmation dialogs or send
 * requests, and several successful requests fetch the profile again so the rows catch up. Every
 * request here follows one pattern: work runs on an IO thread, results arrive on the main thread,
 * the request is tied to the activity's lifetime, and the loading view is shown on start and
 * hidden on completion. Cache clearing runs on a worker thread and reports back through a
 * main-thread handler.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.cache.CacheDataManager;
import com.cyberio.app.thf.entity.SexBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.entity.event.LoginOutEvent;
import com.cyberio.app.thf.entity.event.WeChatBindEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.ui.activity.setUp.AboutUsActivity;
import com.cyberio.app.thf.ui.activity.setUp.ChangePwdActivity;
import com.cyberio.app.thf.ui.activity.setUp.NickNameActivity;
import com.cyberio.app.thf.ui.activity.setUp.ZfbBindActivity;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.utils.ActivityUtils;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.ViewUtils;
import com.cyberio.app.thf.utils.WeChatUtils;
import com.orhanobut.logger.Logger;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushSettingCallback;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SetupActivity extends BaseActivity {
    /**
     * Tag used by the Taobao logout callbacks; the Taobao authorization callbacks log under the
     * same text written out literally.
     */
    public static final String TAG = "SetupActivityLog";
    @BindView(R.id.tv_about)
    TextView tv_about;
    @BindView(R.id.iv_header)
    ImageView iv_header;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_sex)
    TextView tv_sex;
    @BindView(R.id.tv_tb_bind)
    TextView tv_tb_bind;
    @BindView(R.id.tv_zfb_bind)
    TextView tv_zfb_bind;
    @BindView(R.id.tv_wechat_bind)
    TextView tv_wechat_bind;
    @BindView(R.id.tv_wechat_login)
    TextView tv_wechat_login;

    @BindView(R.id.tv_change_pwd)
    TextView tv_change_pwd;
    @BindView(R.id.tv_clear_cache)
    TextView tv_clear_cache;

    @BindView(R.id.layout_invitation_code)
    LinearLayout layout_invitation_code;

    @BindView(R.id.layout_tb_bind)
    LinearLayout layout_tb_bind;

    @BindView(R.id.tv_invitation_code)
    TextView tv_invitation_code;

    @BindView(R.id.sc_msg_push)
    SwitchCompat sc_msg_push;

    /**
     * Profile from the latest successful getInfo. It is null until that call succeeds, and the
     * click handlers that read it return early while it is null.
     */
    private UserInfoBean body;
    /**
     * Sex options in picker order: index 0 is code 1 "男" and index 1 is code 0 "女". The picker
     * callback maps the selected index back through this list, so the order must stay in step with
     * the picker.
     */
    private ArrayList<SexBean> list;

    /**
     * Created on the main thread, so handleMessage runs there and may touch views. clearCache sends
     * what == 0 once a clean-up leaves a zero size, and 1 for any other size.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    showToastSuccess("清理完成");
                    // falls through: both messages end the loading and show the new size
                case 1:
                    hideLoading();
                    try {
                        // Re-reads the size on the main thread. After message 1 this updated label
                        // is the only feedback the user gets.
                        tv_clear_cache.setText(CacheDataManager.getTotalCacheSize(mActivity));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

    };

    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        // Built here, before any click can open the sex picker that reads it.
        list = new ArrayList<>();
        list.add(new SexBean(1, "男"));
        list.add(new SexBean(0, "女"));

        // When the static ViewUtils.isGone flag is set, the invitation-code row is hidden for the
        // whole screen.
        if (ViewUtils.isGone) {
            layout_invitation_code.setVisibility(View.GONE);
        }
    }

    /**
     * 修改昵称
     */
    @OnClick(R.id.layout_name)
    void layoutNameOnClick() {
        // Passes the current username to NickNameActivity. The refresh in onResume shows any
        // change once that screen closes.
        if (body == null) return;
        NickNameActivity.startActivity(mActivity, body.getUsername());
    }


    /**
     * 修改性别
     */
    @OnClick(R.id.layout_sex)
    void layoutSexOnClick() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 is the index into list. For example, picking the second row gives index
                // 1, code 0 and text "女", and the request body becomes {"sex":0}.
                int sex = list.get(options1).getCode();//返回的分别是三个级别的选中位置
                String content = list.get(options1).getPickerViewText();
                // The label changes before the request is sent, so it already shows the new value
                // while updateInfo is still running.
                tv_sex.setText(content);
                Map<String, Object> map = new HashMap<>();
                map.put("sex", sex);
                String json = new Gson().toJson(map);
                updateInfo(json);
            }
        }).setSubCalSize(16)//确定和取消文字大小
                .setTitleBgColor(ColorUtils.getColor(R.color.white))//标题背景颜色
                .setContentTextSize(15)//滚轮文字大小
                .setTitleSize(14)//标题文字大小
                .setTitleText("请选择性别")//标题文字
                .setSubmitText("完成")//确认按钮文字
                .build();
        // A single-level list; the second and third option indexes in the callback go unused.
        pickerView.setPicker(list);
        pickerView.show();
    }

    /**
     * 邀请码 - 复制
     */
    @OnClick(R.id.layout_invitation_code)
    void layoutInvitationCodeOnClick() {
        if (body == null) return;
        // If a code exists it goes to the clipboard. If not, getInviteCode requests one and then
        // reloads the profile, so the row text comes from the next setData.
        if (!TextUtils.isEmpty(body.getInvite_code())) {
            //复制邀请码到粘贴板
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("", body.getInvite_code());
            clipboardManager.setPrimaryClip(clipData);
            showToastSuccess("复制成功");
        } else {
            getInviteCode();
        }
    }

    /**
     * 支付宝绑定
     */
    @OnClick(R.id.layout_zfb_bind)
    void zfbBindOnClick() {
        if (body == null) return;
        // Hands the stored Alipay phone and name to the binding screen; the refresh in onResume
        // shows the result afterwards.
        ZfbBindActivity.startActivity(mActivity, body.getZfb_phone(), body.getZfb_name());
    }


    /**
     * 淘宝授权
     */
    @OnClick(R.id.layout_tb_bind)
    void tbBindOnClick() {
        // On success, the first callback string is passed to publisherSaveInfo as the key. Errors
        // are only logged and leave the row unchanged.
        TopAuth.showAuthDialog(mActivity, R.mipmap.ic_icon, AppUtils.getAppName(), "YOUR_TAOBAO_APP_KEY", new AuthCallback() {

            @Override
            public void onSuccess(String s, String s1) {
                publisherSaveInfo(s);
                Log.e("SetupActivityLog", "onSuccess");
            }

            @Override
            public void onError(String s, String s1) {
                Log.e("SetupActivityLog", "onError:   s = " + s + ",  s1 = " + s1);
            }
        });
    }

    /**
     * Sends the Taobao authorization key to the server. On success it shows the server message and
     * reloads the profile, whose tb_id then marks the row as authorized and disables it.
     */
    private void publisherSaveInfo(String key) {
        OkUtils.getInstance().api.publisherSaveInfo(key)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> userInfo) {
                        if (isSuccessAndBodyNotNull(userInfo)) {
                            showToastSuccess(userInfo.getMessage());
                            getInfo();
                        }
                    }

                });
    }


    /**
     * 微信绑定
     */
    @OnClick(R.id.layout_wechat_bind)
    void weChatBindOnClick() {
        if (body == null) return;
        // An empty unionid means WeChat is not linked yet, so this starts WeChat authorization
        // with scope snsapi_userinfo. When a link exists, the else branch offers to remove it.
        if (TextUtils.isEmpty(body.getUnionid())) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, WeChatUtils.WeChatAppId);
            // When judgeCanGo returns false, no request is sent.
            if (!WeChatUtils.judgeCanGo(mActivity, iwxapi)) {
                return;
            }
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state value is the only difference from weChatLoginOnClick, which sends
            // WeChatUtils.WeChatLogin instead.
            req.state = WeChatUtils.WeChatBind;
            iwxapi.sendReq(req);
        } else {
            // "取消" only closes the dialog. "确定" removes the link through unWeChatBind with the
            // current unionid.
            BaseDialog.showBtnDialog(mActivity, "提示", "确定要取消微信授权吗？", "取消", "确定", false, (dialog, which) -> {
                dialog.dismiss();
            }, (dialog, which) -> {
                dialog.dismiss();
                unWeChatBind(body.getUnionid());
            });
        }
    }

    /**
     * 微信登录
     */
    @OnClick(R.id.layout_wechat_login)
    void weChatLoginOnClick() {
        if (body == null) return;
        // Uses the same unionid test as weChatBindOnClick, so both rows share one link state.
        // Removing it here also resets the bind row after the reload.
        if (TextUtils.isEmpty(body.getUnionid())) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(mActivity, WeChatUtils.WeChatAppId);
            if (!WeChatUtils.judgeCanGo(mActivity, iwxapi)) {
                return;
            }
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = WeChatUtils.WeChatLogin;
            iwxapi.sendReq(req);
        } else {
            BaseDialog.showBtnDialog(mActivity, "提示", "确定要取消微信登录吗？", "取消", "确定", false, (dialog, which) -> {
                dialog.dismiss();
            }, (dialog, which) -> {
                dialog.dismiss();
                unWeChatBind(body.getUnionid());
            });
        }
    }

    /**
     * 密码修改
     */
    @OnClick(R.id.layout_change_pwd)
    void changePwdOnClick() {
        startActivity(new Intent(mActivity, ChangePwdActivity.class));
    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.layout_clear_cache)
    void clearCacheOnClick() {
        // Confirming shows a loading view and starts a clearCache worker. Only a handler message
        // hides that loading view again.
        BaseDialog.showBtnDialog(mActivity, "", "是否清理当前缓存", "取消", "确定", false, (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            showLoading("清除中...");
            new Thread(new clearCache()).start();
        });
    }

    /**
     * Runs on a worker thread started by clearCacheOnClick. It waits 3000 ms after clearing, then
     * checks the size and sends message 0 or 1. On any exception nothing is sent, so the toast and
     * hideLoading never run.
     */
    class clearCache implements Runnable {
        public void run() {
            try {
                CacheDataManager.clearAllCache(mActivity);
                // The 3000 ms pause keeps the loading view up at least that long before the size
                // is read again.
                Thread.sleep(3000);
                String totalCacheSize = CacheDataManager.getTotalCacheSize(mActivity);
                // A size string that starts with "0" counts as cleared and sends 0, which adds the
                // success toast. Any other string sends 1, which only hides the loading view and
                // refreshes the label.
                if (totalCacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            } catch (Exception e) {
            }
        }
    }

    @OnClick(R.id.sc_msg_push)
    void msgPushOnClick(SwitchCompat sc_msg_push) {
        // The click arrives after the switch has toggled, so isChecked is the state the user
        // chose. The parameter is the clicked switch and hides the bound field of the same name.
        if (sc_msg_push.isChecked()) {
            PushAgent.getInstance(mActivity).enable(new UPushSettingCallback() {
                @Override
                public void onSuccess() {
                    // runOnUiThread moves the permission check and dialog onto the main thread,
                    // whichever thread the push SDK calls back on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean enabled = NotificationManagerCompat.from(mActivity).areNotificationsEnabled();
                            // If system notifications are off, the user is asked to open settings:
                            // "取消" turns the switch back off, and "去开启" leaves it on and opens
                            // settings. If notifications are on, nothing is shown.
                            if (!enabled) {
                                BaseDialog.showBtnDialog(mActivity, "温馨提示", "开启系统通知权限才能收到优惠消息", "取消", "去开启", false, (dialog, which) -> {
                                    dialog.dismiss();
                                    sc_msg_push.setChecked(false);
                                }, (dialog, which) -> {
                                    dialog.dismiss();
                                    openSetting();
                                });
                            }
                        }
                    });
                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });
        } else {
            PushAgent.getInstance(mActivity).disable(new UPushSettingCallback() {
                @Override
                public void onSuccess() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After push is disabled, this dialog is shown each time. "取消" only
                            // sets the switch back to checked, and "去关闭" opens the notification
                            // settings.
                            BaseDialog.showBtnDialog(mActivity, "温馨提示", "关闭系统通知权限将不能收到优惠消息", "取消", "去关闭", false, (dialog, which) -> {
                                dialog.dismiss();
                                sc_msg_push.setChecked(true);
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                openSetting();
                            });
                        }
                    });


                }

                @Override
                public void onFailure(String s, String s1) {

                }
            });

        }
    }

    /**
     * 关于
     */
    @OnClick(R.id.layout_about)
    void aboutOnClick() {
        startActivity(new Intent(mActivity, AboutUsActivity.class));
    }

    /**
     * 注销
     */
    @OnClick(R.id.layout_cancel_user)
    void cancelUserOnClick() {
        // "确定" runs cancelUser; "取消" only closes the dialog.
        BaseDialog.showBtnDialog(mActivity, "确定要注销账号吗？", "用户信息（包含佣金）将在15天后永久清除，为了减少您的损失，请确保提现后再进行注销操作！",
                "取消", "确定", false, (dialog, which) -> {
                    dialog.dismiss();
                }, (dialog, which) -> {
                    dialog.dismiss();
                    cancelUser();
                });
    }

    /**
     * 退出登陆 - 清除用户数据
     */
    @OnClick(R.id.btn_login_out)
    void loginOutOnClick() {
        BaseDialog.showBtnDialog(mActivity, "", "是否退出登录？", "取消", "确定", false, (dialog, which) -> {
            dialog.dismiss();
        }, (dialog, which) -> {
            dialog.dismiss();
            // Taobao logout runs only if that SDK reports a session. Its result is only logged,
            // and the steps below go ahead without waiting for it.
            if (AlibcLogin.getInstance().isLogin()) {
                AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                    @Override
                    public void onSuccess(String s, String s1) {
                        Log.e(TAG, "logout onSuccess：s = " + s + "，s1 = " + s1);
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        Log.e(TAG, "logout fail: code = " + i + ", msg = " + s);
                    }
                });
            }
            // Clears stored user data and notifies subscribers with LoginOutEvent. It then starts
            // the main screen and after it LoginActivity, so the login screen is started last, and
            // finally closes this screen.
            UserUtils.clearUserInfo();
            EventBus.getDefault().post(new LoginOutEvent());
            ActivityUtils.startMainActivity(mActivity);

            com.blankj.utilcode.util.ActivityUtils.startActivity(new Intent(mActivity, LoginActivity.class));
            finish();
        });
    }


    @Override
    protected void initData() {
        try {
            // Shows the cache size when the screen opens. On failure the stack trace is printed
            // and the label keeps its layout text.
            tv_clear_cache.setText(CacheDataManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e("onResume");
        // Fetching on every resume lets the rows show edits made in screens started from here,
        // such as the nickname or Alipay binding.
        getInfo();

        // The switch follows the system notification permission, not the push SDK state. It is set
        // again on each resume, which undoes any earlier toggle the permission does not match.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
        sc_msg_push.setChecked(enabled);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WeChatBindEvent weChatBindEvent) {
        // Reloads the profile so the WeChat rows show the new link state; runs on the main thread
        // as the annotation requests.
        getInfo();
    }


    /**
     * 获取个人信息
     */
    private void getInfo() {
        // On success it replaces body, saves it with UserUtils.putUserInfo and refills the rows
        // through setData. Requests that end by calling this show the loading view a second time.
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> userInfo) {
                        if (isSuccessAndBodyNotNull(userInfo)) {
                            body = userInfo.getBody();
                            UserUtils.putUserInfo(body);

                            setData(body);
                        }
                    }

                });
    }


    private void setData(UserInfoBean bean) {
        // Uses the portrait URL when there is one. Otherwise it picks a drawable by sex: 0 gives
        // ic_woman and any other value gives ic_man.
        GlideUtils.loadCircularImg(mActivity, !TextUtils.isEmpty(bean.getHead_portrait()) ? bean.getHead_portrait() : Integer.valueOf(bean.getSex() == 0 ? R.drawable.ic_woman : R.drawable.ic_man), iv_header);
        // An empty username falls back to "惠员-" followed by the mobile number.
        tv_name.setText(!TextUtils.isEmpty(bean.getUsername()) ? bean.getUsername() : "惠员-" + bean.getMobile());
        // Code 1 is shown as "男" and every other code as "女", matching the codes in list.
        if (bean.getSex() == 1) {
            tv_sex.setText("男");
        } else {
            tv_sex.setText("女");
        }
        if (!TextUtils.isEmpty(bean.getInvite_code())) {
            // With no code, the row keeps its earlier text, and tapping it requests a code instead
            // of copying.
            tv_invitation_code.setText(bean.getInvite_code() + "(点击复制)");
        }
        String zfb_phone = bean.getZfb_phone();
        if (!TextUtils.isEmpty(zfb_phone)) {
            // Keeps the first three characters and everything from index 7 on, so "13812345678"
            // becomes "138****5678". The value must have at least seven characters for
            // substring(7).
            String phone = zfb_phone.substring(0, 3) + "****" + zfb_phone.substring(7, zfb_phone.length());
            tv_zfb_bind.setText(phone);
        }
        // A Taobao id means the account is authorized. Disabling the row stops tbBindOnClick from
        // being reached again on this screen.
        if (!TextUtils.isEmpty(bean.getTb_id())) {
            tv_tb_bind.setText("已授权");
            layout_tb_bind.setEnabled(false);
        } else {
            tv_tb_bind.setText("授权后，才能获取收益");
        }
        // Both WeChat rows depend on the same unionid.
        if (!TextUtils.isEmpty(bean.getUnionid())) {
            tv_wechat_bind.setText("已授权");
            tv_wechat_login.setText("已授权");
        } else {
            tv_wechat_bind.setText("未绑定");
            tv_wechat_login.setText("未绑定");
        }
        // The change-password row shows the account's mobile number.
        tv_change_pwd.setText(bean.getMobile());
    }


    private void updateInfo(String json) {
        // The JSON string is sent as an application/json request body in UTF-8.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        OkUtils.getInstance().api.updateInfo(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> userInfo) {
                        // On status "200" it only shows the server message. It does not reload the
                        // profile, so body keeps the old sex until the next getInfo.
                        if ("200".equals(userInfo.getStatus())) {
                            UserInfoBean body = userInfo.getBody();
                            ToastUtils.showShort(userInfo.getMessage());
                        }
                    }

                });
    }


    private void getInviteCode() {
        OkUtils.getInstance().api.getInviteCode()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<String> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            // The returned code is not shown directly. getInfo reads it back into
                            // body and the invitation row.
                            if (!TextUtils.isEmpty(result.getBody())) {
                                showToastSuccess("获取成功");
                                getInfo();
                            }
                        }
                    }

                });
    }


    private void getTBLogin() {
        OkUtils.getInstance().api.getTBLogin()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            // The response body is cast to String and passed to openByTbUrl.
                            String url = (String) result.getBody();
                            openByTbUrl(mActivity, url);
                        }

                    }

                });
    }


    private void cancelUser() {
        // Asks the server to deactivate the account. After success it opens MainActivity and
        // closes this screen.
        OkUtils.getInstance().api.cancelUser()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // Local user data is cleared only when the status is "200".
                        if (!"200".equals(result.getStatus())) return;
                        UserUtils.clearUserInfo();
                        ToastUtils.showShort(result.getMessage());
                        com.blankj.utilcode.util.ActivityUtils.startActivity(mActivity, MainActivity.class);
                        finish();
                    }

                });
    }

    private void unWeChatBind(String unionid) {
        // Sends the unionid to the server to remove the WeChat link.
        OkUtils.getInstance().api.unWeChatBind(unionid)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if (!"200".equals(result.getStatus())) return;
                        // After the reload, an empty unionid sets both WeChat rows back to "未绑定".
                        showToastSuccess("已注销微信授权");
                        getInfo();
                    }

                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setup;
    }

    @Override
    public String getToolBarTitle() {
        return "设置";
    }

    public void openByTbUrl(Context context, String tkl) {
        // Ignores both arguments and only hides the loading view that getTBLogin showed.
        hideLoading();
    }

    private void openSetting() {
        try {
            // First tries the app notification settings page, passing the package both in the
            // platform extra and in "app_package" and "app_uid".
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, getApplicationInfo().uid);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If starting the first page throws, it falls back to the app details page for this
            // package.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts LoginEvent after the default back handling, then calls finish.
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }
}
