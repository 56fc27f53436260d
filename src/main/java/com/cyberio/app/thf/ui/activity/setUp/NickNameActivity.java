package com.cyberio.app.thf.ui.activity.setUp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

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
 * 修改昵称：user/updateInfo {"username": 昵称}，成功后保存返回的用户信息并关闭
 * （SetupActivity 在 onResume 时重新拉取）。
 */
public class NickNameActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText et_nickname;
    @BindView(R.id.iv_clear_nickname)
    ImageView iv_clear_nickname;

    public static void startActivity(Context context, String nickname) {
        Intent intent = new Intent(context, NickNameActivity.class);
        intent.putExtra(ExtraUtils.EXTRA_STRING, nickname);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_nick_name;
    }

    @Override
    public String getToolBarTitle() {
        return "修改昵称";
    }

    @Override
    protected void initView() {
        String nickname = getIntent().getStringExtra(ExtraUtils.EXTRA_STRING);
        if (!TextUtils.isEmpty(nickname)) {
            et_nickname.setText(nickname);
            et_nickname.setSelection(nickname.length());
        }
    }

    @Override
    protected void initData() {
    }

    @OnTextChanged(value = R.id.et_nickname, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void etNickname(Editable editable) {
        iv_clear_nickname.setVisibility(TextUtils.isEmpty(editable.toString()) ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear_nickname)
    void clearNicknameOnClick() {
        et_nickname.setText("");
    }

    @OnClick(R.id.btn_save)
    void saveOnClick() {
        String nickname = et_nickname.getText().toString().trim();
        if (TextUtils.isEmpty(nickname)) {
            showDialog(mActivity, "请输入昵称");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("username", nickname);
        updateInfo(new Gson().toJson(map));
    }

    private void updateInfo(String json) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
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
                            UserUtils.putUserInfo(result.getBody());
                            showToastSuccess(result.getMessage());
                            finish();
                        }
                    }
                });
    }
}
