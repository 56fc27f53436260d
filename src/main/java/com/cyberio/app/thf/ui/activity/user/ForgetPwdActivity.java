/*
 * Resets a password in two requests: the SMS button posts the phone with type "forget" and starts
 * the button's countdown on status "200", and submit posts phone, code and new password and closes
 * on status "200". Inputs are checked locally first; an invalid phone gives a toast on the code
 * button but a dialog on submit. Each request shows loading when its subscription starts and hides
 * it on completion, and onDestroy stops the countdown.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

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

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 忘记密码：手机号 + 短信验证码 + 新密码（user/send_sms 的 type 为 "forget"，然后 user/forget）。
 * 成功后关闭，回到登录页。
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * getSmsCodeClick receives this view as its argument; start() is called only after the server
     * accepts the SMS request, and cancel() in onDestroy stops it.
     */
    @BindView(R.id.btn_get_sms_code)
    CountDownView btn_get_sms_code;
    @BindView(R.id.et_pwd)
    EditText et_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public String getToolBarTitle() {
        return "忘记密码";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_get_sms_code)
    void getSmsCodeClick(CountDownView view) {
        // 倒计时中按钮不可用，点击不做任何事
        if (view.isEnabled()) {
            // The phone is not trimmed, so a number typed with a leading or trailing space fails
            // isMobileSimple and no request is sent.
            String phone = et_phone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("请输入合理的手机号");
                return;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("phone", phone);
            param.put("type", "forget");
            getSmsCode(new Gson().toJson(param));
        }
    }

    @OnClick(R.id.btn_submit)
    void submitOnClick() {
        String phone = et_phone.getText().toString();
        String smsCode = et_code.getText().toString();
        String pwd = et_pwd.getText().toString();

        // Checks run in the order phone, code, password, and the first failure shows a dialog and
        // sends nothing; code and password are only checked for being non-empty.
        if (!RegexUtils.isMobileSimple(phone)) {
            showDialog(mActivity, "请输入合理的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showDialog(mActivity, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            showDialog(mActivity, "请输入新密码");
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("code", smsCode);
        param.put("password", pwd);
        forgetPwd(new Gson().toJson(param));
    }

    private void getSmsCode(String json) {
        // Uses the same UTF-8 JSON body and Rx chain as forgetPwd; only the API call and the
        // success branch differ.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.getSmsCode(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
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
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        ToastUtils.showShort(result.getMessage());
                        // The server's message is toasted whatever the status; only the exact
                        // string "200" starts the countdown, so a rejected request leaves the
                        // button enabled for a retry.
                        if ("200".equals(result.getStatus())) {
                            btn_get_sms_code.start();
                        }
                    }
                });
    }

    private void forgetPwd(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.forgetPwd(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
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
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        ToastUtils.showShort(result.getMessage());
                        // On any other status the screen stays open with the entered values, so
                        // the user can correct the code and submit again.
                        if ("200".equals(result.getStatus())) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Nothing else in this screen cancels a countdown once started, so it is stopped here
        // before the base teardown.
        btn_get_sms_code.cancel();
        super.onDestroy();
    }
}
