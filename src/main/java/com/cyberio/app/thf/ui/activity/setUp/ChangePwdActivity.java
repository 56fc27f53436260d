package com.cyberio.app.thf.ui.activity.setUp;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改密码：user/modify {"oldPassword": 原密码, "newPassword": 新密码}，成功后关闭。
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText et_old_pwd;
    @BindView(R.id.et_new_pwd)
    EditText et_new_pwd;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public String getToolBarTitle() {
        return "修改密码";
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_confirm)
    void confirmOnClick() {
        String oldPwd = et_old_pwd.getText().toString();
        String newPwd = et_new_pwd.getText().toString();
        if (TextUtils.isEmpty(oldPwd)) {
            showDialog(mActivity, "请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showDialog(mActivity, "请输入新密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPwd);
        map.put("newPassword", newPwd);
        changePwd(new Gson().toJson(map));
    }

    private void changePwd(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.changePwd(requestBody)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        ToastUtils.showShort(result.getMessage());
                        if ("200".equals(result.getStatus())) {
                            finish();
                        }
                    }
                });
    }
}
