/*
 * Collects a payout account and real name, posts them as a JSON body to the updateInfo API, and on
 * a successful reply that has a body stores the returned user and closes. startActivity passes the
 * values already on file as extras, and initView copies them into the two fields so the form opens
 * prefilled. A click on the bind button trims and checks both fields, builds the JSON map and
 * hands it to updateInfo. updateInfo shows loading when the subscription starts and hides it on
 * completion.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ExtraUtils;
import com.cyberio.app.thf.utils.UserUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 绑定支付宝：提现到账的支付宝账号和真实姓名，user/updateInfo {"zfb_phone", "zfb_name"}。
 * 成功后保存返回的用户信息（MeFragment 据此判断能否提现）并关闭。
 */
public class ZfbBindActivity extends BaseActivity {

    @BindView(R.id.et_zfb_phone)
    EditText et_zfb_phone;
    @BindView(R.id.et_zfb_name)
    EditText et_zfb_name;

    /**
     * Either value may be null; TextView treats null text as empty, so the field then simply opens
     * blank.
     */
    public static void startActivity(Context context, String zfbPhone, String zfbName) {
        Intent intent = new Intent(context, ZfbBindActivity.class);
        intent.putExtra(ExtraUtils.EXTRA_MOBILE, zfbPhone);
        intent.putExtra(ExtraUtils.EXTRA_NAME, zfbName);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zfb_bind;
    }

    @Override
    public String getToolBarTitle() {
        return "绑定支付宝";
    }

    @Override
    protected void initView() {
        et_zfb_phone.setText(getIntent().getStringExtra(ExtraUtils.EXTRA_MOBILE));
        et_zfb_name.setText(getIntent().getStringExtra(ExtraUtils.EXTRA_NAME));
    }

    @Override
    protected void initData() {
    }

    @OnClick(R.id.btn_bind)
    void bindOnClick() {
        // Both values are trimmed, so input of only spaces counts as empty; the account is checked
        // before the name, and the first empty one shows a dialog and stops before any request is
        // built.
        String zfbPhone = et_zfb_phone.getText().toString().trim();
        String zfbName = et_zfb_name.getText().toString().trim();
        if (TextUtils.isEmpty(zfbPhone)) {
            showDialog(mActivity, "请输入支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(zfbName)) {
            showDialog(mActivity, "请输入真实姓名");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("zfb_phone", zfbPhone);
        map.put("zfb_name", zfbName);
        // Gson writes the map as one flat JSON object with the keys zfb_phone and zfb_name;
        // HashMap gives no key order, so they may appear in either order.
        updateInfo(new Gson().toJson(map));
    }

    private void updateInfo(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Both compose steps are applied before subscribe, so they govern the threads and lifetime
        // of every callback below.
        OkUtils.getInstance().api.updateInfo(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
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
                        // 只在有返回体时保存，空返回体会把已保存的用户删掉
                        if (isSuccessAndBodyNotNull(result)) {
                            // The returned user replaces the stored one for later readers of
                            // UserUtils; finish runs only on this branch, so a failed reply leaves
                            // the form open for another try.
                            UserUtils.putUserInfo(result.getBody());
                            showToastSuccess(result.getMessage());
                            finish();
                        }
                    }
                });
    }
}
