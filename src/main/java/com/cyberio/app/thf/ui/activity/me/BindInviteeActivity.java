/*
 * Lets the signed-in user bind an inviter's code and then reuses the same screen to copy the
 * user's own invite code. Butter Knife annotations wire the back button, the clear icon, the
 * input's after-text callback and the next button. A non-empty code goes to getInvitation, which
 * shows a loading state while the request runs. On a "200" status it locks the input and calls
 * onClick. That method replaces the button's bound handler with one that copies the user's invite
 * code to the clipboard. initView puts the screen straight into that locked state when the stored
 * user info says an inviter is already bound.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;

import io.reactivex.disposables.Disposable;

public class BindInviteeActivity extends BaseActivity {
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.btn_next)
    Button btn_next;

    @OnClick(R.id.iv_back)
    void onClickBack() {
        onBackPressed();
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void inputChanged(Editable s) {
        boolean isEmpty = TextUtils.isEmpty(s.toString());
        iv_clear.setVisibility(isEmpty ? View.INVISIBLE : View.VISIBLE);
    }

    @OnClick(R.id.iv_clear)
    void clearInputOnClick() {
        et_input.setText("");
    }

    @OnClick(R.id.btn_next)
    void btnBindOnClick() {
        String input = et_input.getText().toString();
        // An empty code never reaches the network, and a dialog is shown instead.
        if (TextUtils.isEmpty(input)) {
            showDialog(mActivity, "请输入邀请码");
            return;
        }
        getInvitation(input);
    }

    private void getInvitation(String input) {
        // The request runs on an IO thread, its result is delivered on the main thread, and the
        // subscription is tied to the activity's destruction.
        OkUtils.getInstance().api.getInvitation(input).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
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
                    public void onApiSuccess(ApiResult<String> stringApiResult) {
                        // The status is compared as the string "200", so any other value,
                        // including null, takes the failure branch and shows the server message.
                        if ("200".equals(stringApiResult.getStatus())) {
                            showToastSuccess("绑定成功");
                            btn_next.setText("分享我的邀请码");
                            iv_clear.setVisibility(View.GONE);
                            et_input.setEnabled(false);
                            // After this call btn_next no longer runs btnBindOnClick, because
                            // setOnClickListener replaces the listener attached by the binding
                            // class.
                            onClick();
                        } else {
                            ToastUtils.showLong(stringApiResult.getMessage());
                        }
                    }
                });
    }

    // Once bound, the button copies the user's own invite code
    private void onClick() {
        btn_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the current user's invite code, not the inviter code typed
                // into the field.
                cm.setPrimaryClip(ClipData.newPlainText("", UserUtils.getUserInfo().getInvite_code()));
                showToastSuccess("复制成功");
            }
        });
    }

    /**
     * Reads the first clipboard item and puts it into the input only when its text is longer than
     * one character.
     */
    class ContentRunThread implements Runnable {
        @Override
        public void run() {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            try {
                ClipData cdText = cm.getPrimaryClip();
                ClipData.Item item = cdText.getItemAt(0);
                if (item.getText().length() > 1) {
                    String content = item.getText().toString();
                    et_input.setText(content);
                }
                hideLoading();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_invitee;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        hideStatusBarView();
        // If the stored user info already marks the user as bound, the screen opens in the
        // post-binding state.
        if(UserUtils.getUserInfo().isBindInvite()){
            tv_subtitle.setText("绑定成功");
            // The field shows the inviter code that was bound earlier.
            et_input.setText(UserUtils.getUserInfo().getInviter_code());
            btn_next.setText("分享我的邀请码");
            tv_tips.setText("*邀请码已绑定");
            // If the text watcher is already attached, the setText above has just made the clear
            // icon visible, so hiding it has to come after that call.
            iv_clear.setVisibility(View.GONE);
            et_input.setEnabled(false);
            onClick();
        }
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }
}
