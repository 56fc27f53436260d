/*
 * Lets the user bind a phone number, confirmed by an SMS code, to an account that arrives from a
 * "wx" or "tb" login, and then completes that login. startActivity packs the user info, a code and
 * the type into extras, and initData reads them back. The get-code button validates the number and
 * posts a JSON request; a "200" status starts the button's countdown. The bind button picks
 * bindPhone then wxLoginByUnionid, or bindTaobao then tbLogin. The loading indicator shown when
 * the bind request starts stays up until the follow-up login request completes or fails. Every
 * request is tied to the activity's lifetime through bindUntilDestroy.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ActivityUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.WeChatUtils;
import com.cyberio.app.thf.widget.CountDownView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 绑定手机号页面
 */
public class BindPhoneNumActivity extends BaseActivity {
    /**
     * These view fields are filled when BindPhoneNumActivity_ViewBinding is constructed and set
     * back to null by its unbind, so they are only usable between those two calls.
     */
    @BindView(R.id.et_phone)
    EditText et_phone;//手机号
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.et_code)
    EditText et_code;//验证码
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    @BindView(R.id.btn_get_sms_code)
    CountDownView btn_get_sms_code;//获取验证码

    /**
     * May be null. The bind button only takes the bindPhone path when this is non-null.
     */
    private UserInfoBean mUserInfo;//服务器返回的用户信息
    /**
     * Sent as the third argument of bindTaobao, and after a successful bind passed on to
     * wxLoginByUnionid or tbLogin. When it is empty, the follow-up login is skipped and the
     * loading indicator is hidden instead.
     */
    private String mCode;//获取到的code
    /**
     * "tb" selects the bindTaobao SMS type. "wx" together with non-null user info selects the
     * bindPhone path.
     */
    private String mType;//登录类型：tb、wx

    /**
     * The extra keys used here must match the ones initData reads back.
     */
    public static void startActivity(Context context, UserInfoBean userInfoBean, String code, String type) {
        Intent intent = new Intent(context, BindPhoneNumActivity.class);
        intent.putExtra("serializable", userInfoBean);
        intent.putExtra("string", code);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPhone(Editable editable) {
        // The text is not trimmed, so a field holding only spaces still shows the clear icon.
        String trim = editable.toString();
        iv_clear_phone.setVisibility(TextUtils.isEmpty(trim) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_phone)
    void clearPhoneOnClick() {
        // Setting empty text fires the text watcher, which calls etPhone and hides the clear icon
        // again.
        et_phone.setText("");
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etCode(Editable editable) {
        String trim = editable.toString();
        iv_clear_code.setVisibility(TextUtils.isEmpty(trim) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_code)
    void clearCodeOnClick() {
        et_code.setText("");
    }

    @OnClick(R.id.btn_get_sms_code)
    void getSmsCodeClick(final CountDownView view) {
        // Clicks are ignored while the countdown view reports itself as disabled.
        if (view.isEnabled()) {
            String phone = et_phone.getText().toString();
            // The bind button runs the same check, so a number rejected here is also rejected
            // there.
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请输入合理的手机号");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("phone", phone);
            // Only "tb" maps to "bindTaobao"; any other type, "wx" included, maps to "bindPhone".
            // For example, "wx" and 13800000000 give
            // {"phone":"13800000000","type":"bindPhone","brand":<device brand>}.
            map.put("type", mType.equals("tb") ? "bindTaobao" : "bindPhone");
            map.put("brand", android.os.Build.BRAND);
            // The map is serialized to a JSON string here; getSmsCode wraps it in the request
            // body.
            getSmsCode(new Gson().toJson(map));
        }
    }

    @OnClick(R.id.tv_back_login)
    void backLoginOnClick() {
        finish();
    }

    @OnClick(R.id.btn_bind_login)
    void btnBindLoginOnClick() {
        String phone = et_phone.getText().toString();
        String code = et_code.getText().toString();
        // The phone number is checked before the code, so when both are bad only the phone message
        // is shown.
        if (!RegexUtils.isMobileSimple(phone)) {
            showDialog(mActivity, "请输入合理的手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showDialog(mActivity, "请输入验证码");
            return;
        }
        // Any case other than "wx" with user info present goes to bindTaobao. Both "tb" and "wx"
        // with null user info end up there.
        if (mUserInfo != null && "wx".equals(mType)) {
            bindPhone(phone, code, mUserInfo);
        } else {
            bindTaobao(phone, code);
        }
    }

    @Override
    protected void initView() {
        hideStatusBarView();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // If the activity was started without these extras, the fields are null.
        mUserInfo = (UserInfoBean) intent.getSerializableExtra("serializable");
        mCode = intent.getStringExtra("string");
        mType = intent.getStringExtra("type");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone_num;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * 获取验证码
     *
     * @param json 请求体
     */
    private void getSmsCode(String json) {
        // The JSON string is sent as a UTF-8 application/json body.
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, json);
        OkUtils.getInstance().api
                .getSmsCode(body)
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
                    public void onApiSuccess(ApiResult<Object> t) {
                        // Success here is judged by the status string "200" rather than isSuccess.
                        // Only that case starts the countdown; on failure the button stays usable
                        // and the message is shown for longer.
                        if ("200".equals(t.getStatus())) {
                            ToastUtils.showShort(t.getMessage());
                            btn_get_sms_code.start();
                        } else {
                            ToastUtils.showLong(t.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The indicator from onStart is hidden here once the request stream
                        // completes.
                        hideLoading();
                    }
                });
    }

    /**
     * 绑定手机号
     */
    private void bindPhone(String phone, String code, UserInfoBean userInfo) {
        // The unionid, image URL and nickname come from the user info passed in, so this path
        // needs non-null user info.
        OkUtils.getInstance().api
                .bindPhone(phone, code, userInfo.getUnionid(), userInfo.getImgurl(), userInfo.getNickname())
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
                    public void onApiSuccess(ApiResult<Object> t) {
                        // The server message is shown whatever the outcome, before deciding
                        // whether to continue to login.
                        ToastUtils.showShort(t.getMessage());
                        //获取到code并且绑定手机号成功，才调接口
                        if (!TextUtils.isEmpty(mCode) && t.isSuccess()) {
                            wxLoginByUnionid(mCode);
                        } else {
                            // No follow-up request will run, so the loading indicator shown in
                            // onStart is hidden here.
                            hideLoading();
                        }
                    }

                    @Override
                    public void onApiError() {
                        // Loading is hidden here on error. When the bind succeeds it stays up
                        // through wxLoginByUnionid, which hides it in onComplete.
                        super.onApiError();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void bindTaobao(String phone, String code) {
        // This follows the same loading hand-off as bindPhone. onStart shows the indicator,
        // onComplete leaves it up, and it is hidden on error, when the bind fails, or by tbLogin.
        OkUtils.getInstance().api
                .bindTaobao(phone, code, mCode)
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
                    public void onApiSuccess(ApiResult<Object> t) {
                        ToastUtils.showShort(t.getMessage());
                        //获取到code并且绑定手机号成功，才调接口
                        if (!TextUtils.isEmpty(mCode) && t.isSuccess()) {
                            // The same code that was sent to bindTaobao is passed on as the sid
                            // for login.
                            tbLogin(mCode);
                        } else {
                            hideLoading();
                        }
                    }

                    @Override
                    public void onApiError() {
                        super.onApiError();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 微信登录接口
     */
    private void wxLoginByUnionid(String unionid) {
        // The device text is built from brand, model and release, for example "品牌：X，型号：Y，版本：13".
        OkUtils.getInstance().api.wxLoginByUnionid(unionid, AppUtils.getAppVersionName(),
                "android", "品牌：" + Build.BRAND + "，型号：" + Build.MODEL + "，版本：" + Build.VERSION.RELEASE)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    // Left empty, so the indicator shown by bindPhone keeps showing through this
                    // request.
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> t) {
                        //发起微信授权
                        if (t.isSuccess()) {
                            // The response body is not used on this path. A successful response
                            // instead sends an auth request with scope "snsapi_userinfo" and state
                            // WeChatLogin, and this activity neither stores user info nor finishes
                            // here.
                            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, WeChatUtils.WeChatAppId);
                            // When judgeCanGo returns false, no request is sent; onComplete still
                            // hides the indicator.
                            if (!WeChatUtils.judgeCanGo(mActivity, api)) {
                                return;
                            }
                            SendAuth.Req req = new SendAuth.Req();
                            req.scope = "snsapi_userinfo";
                            req.state = WeChatUtils.WeChatLogin;
                            api.sendReq(req);
                        }
                    }

                    @Override
                    public void onApiError() {
                        super.onApiError();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 淘宝登录接口
     */
    private void tbLogin(String sid) {
        OkUtils.getInstance().api.tbLogin(sid, AppUtils.getAppVersionName(),
                "android", "品牌：" + Build.BRAND + "，型号：" + Build.MODEL + "，版本：" + Build.VERSION.RELEASE)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> t) {
                        ToastUtils.showShort(t.getMessage());
                        // Login only proceeds when the response both reports success and carries a
                        // body.
                        if (t.getBody() != null && t.isSuccess()) {
                            UserInfoBean userInfoBean = t.getBody();
                            loginSuccess(userInfoBean);
                        }
                    }

                    @Override
                    public void onApiError() {
                        super.onApiError();
                        hideLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * The user info and its token are stored before the LoginEvent is posted and the main screen
     * is opened, and the activity finishes last.
     */
    private void loginSuccess(UserInfoBean userInfoBean) {
        UserUtils.putUserInfo(userInfoBean);
        UserUtils.putUserToken(userInfoBean.getToken());
        EventBus.getDefault().post(new LoginEvent());
        ActivityUtils.startMainActivity(mActivity);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown started after a successful getSmsCode before the base class tears
        // the activity down.
        btn_get_sms_code.cancel();
        super.onDestroy();
    }
}
