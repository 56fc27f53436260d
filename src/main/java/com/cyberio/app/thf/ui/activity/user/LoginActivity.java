/*
 * Runs the login screen. Bound handlers show or hide the clear icons as the phone and password
 * fields change, and open the forgot-password, register and web agreement screens. The login
 * button checks the input and posts the credentials as JSON. The phone number is held in a field
 * so that the asynchronous success callback can save it. On success the user info is stored, a
 * LoginEvent is posted and the screen closes, and initData later reads the saved number back to
 * prefill the form.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_phone_clear)
    ImageView iv_phone_clear;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_pwd_clear)
    ImageView iv_pwd_clear;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;

    @OnClick(R.id.iv_back)
    void onBackClick() {
        onBackPressed();
    }

    /**
     * Runs after every edit. INVISIBLE rather than GONE keeps the icon's layout space, so the
     * field does not shift when the first character is typed or the last one is deleted.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPhone(Editable editable) {
        String text = editable.toString();
        iv_phone_clear.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_phone_clear)
    void phoneClick() {
        // Clearing the text fires etPhone, which hides the icon again.
        et_phone.setText("");
    }

    @OnTextChanged(value = R.id.et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPwd(Editable editable) {
        String text = editable.toString();
        iv_pwd_clear.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_pwd_clear)
    void pwdClick() {
        et_pwd.setText("");
    }

    @OnClick(R.id.tv_forget_pwd)
    void forgetPwdOnClick() {
        startActivity(new Intent(mActivity, ForgetPwdActivity.class));
    }

    @OnClick(R.id.tv_user_agreement)
    void onUserAgreementClick() {
        WebActivity.startWebActivity(mActivity, "用户协议", "https://www.company.example/app/yhxy.html");
    }

    @OnClick(R.id.tv_privacy_policy)
    void onPrivacyPolicyClick() {
        WebActivity.startWebActivity(mActivity, "隐私政策", "https://www.company.example/app/yszc.html");
    }

    @OnClick(R.id.btn_login)
    void onLoginClick() {
        // Kept in a field rather than a local because the success callback in login reads it
        // later. It is set on every click, even when a check below then stops the request.
        phone = et_phone.getText().toString();
        String pwd = et_pwd.getText().toString();

        // The agreement box is checked first, so with it unticked and both fields empty the user
        // gets the agreement dialog, not the empty-field toast.
        if (!cb_agree.isChecked()) {
            showDialog(mActivity, "同意“用户协议”和“隐私政策”\n后才可以登录");
            return;
        }
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd) || !cb_agree.isChecked()) {
            ToastUtils.showShort("请输入手机号或密码");
            return;
        }
        // For phone "123" and password "abc" the body is a JSON object with those two keys.
        // HashMap does not fix the key order.
        HashMap<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("password", pwd);
        login(new Gson().toJson(param));
    }

    @OnClick(R.id.btn_register)
    void registerOnClick() {
        startActivity(new Intent(mActivity, RegisterActivity.class));
    }

    @Override
    protected void initData() {
        // Reads the number that onApiSuccess saved after the last successful login. When it is
        // present, the phone field is filled and focus moves to the password field.
        String loginMobile = UserUtils.getLoginMobile();
        if (!TextUtils.isEmpty(loginMobile)) {
            et_phone.setText(loginMobile);
            et_pwd.requestFocus();
        }
    }

    private String phone;

    private void login(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.userLogin(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onComplete() {
                        LoginActivity.this.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return LoginActivity.this.mActivity;
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        // Loading is shown when the subscription starts and hidden in onComplete.
                        // Error handling is left to ApiObserver.
                        LoginActivity.this.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> result) {
                        // Only a result that passes the base class check with a non-null body logs
                        // the user in. The number is saved before the user info so that initData
                        // can prefill it next time.
                        if (LoginActivity.this.isSuccessAndBodyNotNull(result)) {
                            UserUtils.putLoginMobile(LoginActivity.this.phone);
                            UserUtils.putUserInfo(result.getBody());
                            EventBus.getDefault().post(new LoginEvent());
                            LoginActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Dark status bar icons over a transparent status bar color, so the layout background
        // shows through.
        BarUtils.setStatusBarLightMode(mActivity, true);
        BarUtils.setStatusBarColor(mActivity, ColorUtils.getColor(R.color.transparent));
    }
}
