/*
 * Runs the registration screen. The phone, code and password fields each show a clear icon while
 * non-empty. The SMS button sends a code request of type "register", and the register button
 * checks all three fields before posting them as JSON. Both requests show loading on start, hide
 * it on completion, and compare the reply status with the string "200". A successful code request
 * starts the CountDownView, which onDestroy cancels. A successful registration toasts the server
 * message and closes the screen.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.widget.CountDownView;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.web.WebActivity;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.iv_clear_code)
    ImageView iv_clear_code;
    @BindView(R.id.btn_get_sms_code)
    CountDownView btn_get_sms_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.iv_clear_pwd)
    ImageView iv_clear_pwd;

    /**
     * INVISIBLE keeps the icon's layout space; the code and password fields below follow the same
     * rule.
     */
    @OnTextChanged(value = R.id.et_phone, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPhone(Editable editable) {
        String text = editable.toString();
        iv_clear_phone.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_phone)
    void clearPhoneOnClick() {
        et_phone.setText("");
    }

    @OnTextChanged(value = R.id.et_code, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etCode(Editable editable) {
        String text = editable.toString();
        iv_clear_code.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_code)
    void clearCodeOnClick() {
        et_code.setText("");
    }

    @OnTextChanged(value = R.id.et_pwd, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etPwdAgain(Editable editable) {
        String text = editable.toString();
        iv_clear_pwd.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_pwd)
    void clearPwdOnClick() {
        et_pwd.setText("");
    }

    @OnClick(R.id.btn_get_sms_code)
    void getSmsCodeClick(CountDownView view) {
        // Nothing is sent while the button reports itself disabled. start() is called on this same
        // view after a "200" reply.
        if (view.isEnabled()) {
            String phone = et_phone.getText().toString();
            // A number that fails RegexUtils.isMobileSimple stops here with a toast and sends no
            // request.
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请输入合理的手机号");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("phone", phone);
            // For phone "123" the body carries phone "123" and type "register".
            param.put("type", "register");
            getSmsCode(new Gson().toJson(param));
        }
    }

    @OnClick(R.id.btn_back_login)
    void backLoginOnClick() {
        finish();
    }

    @OnClick(R.id.btn_register)
    void registerOnClick() {
        String phone = et_phone.getText().toString();
        String smsCode = et_code.getText().toString();
        String pwd = et_pwd.getText().toString();

        // Checks stop at the first failure with a dialog, in the order phone, code, password. Code
        // and password only need to be non-empty; no length is checked.
        if (!RegexUtils.isMobileSimple(phone)) {
            showDialog(mActivity, "请输入合理的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showDialog(mActivity, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showDialog(mActivity, "请输入密码");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        // Password and code are read from the fields again, and they still hold the text checked
        // above.
        param.put("password", et_pwd.getText().toString());
        param.put("code", et_code.getText().toString());
        register(new Gson().toJson(param));
    }

    @OnClick(R.id.tv_register_agreement)
    void registerAgreementOnClick() {
        WebActivity.startWebActivity(mActivity, "注册协议", "https://www.company.example/app/yhxy.html");
    }

    @Override
    protected void initView() {
        BarUtils.setStatusBarLightMode(mActivity, true);
        BarUtils.setStatusBarColor(mActivity, ColorUtils.getColor(R.color.transparent));
    }

    private void getSmsCode(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.getSmsCode(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onComplete() {
                        RegisterActivity.this.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return RegisterActivity.this.mActivity;
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        RegisterActivity.this.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // Status is compared as a string. Any other value only toasts the server
                        // message and does not start the countdown.
                        if (result.getStatus().equals("200")) {
                            ToastUtils.showShort(result.getMessage());
                            RegisterActivity.this.btn_get_sms_code.start();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                });
    }

    private void register(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.register(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onComplete() {
                        RegisterActivity.this.hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return RegisterActivity.this.mActivity;
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        RegisterActivity.this.showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // On "200" the screen finishes after the toast, returning to the activity
                        // that started it. No user info is stored here.
                        if (result.getStatus().equals("200")) {
                            ToastUtils.showShort(result.getMessage());
                            RegisterActivity.this.finish();
                        } else {
                            ToastUtils.showShort(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown that a code request may have started, before the base class's
        // teardown runs.
        btn_get_sms_code.cancel();
        super.onDestroy();
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }
}
