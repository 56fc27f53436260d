/*
 * Shows the signed-in user's invite code, invited count and grade, all read from
 * UserUtils.getUserInfo() when data loads. It offers three actions: going back, opening the
 * invitation rules page in WebActivity, and copying the invite code to the system clipboard
 * followed by a success toast.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.UserUtils;

public class MyInvitationCodeActivity extends BaseActivity {

    @BindView(R.id.tv_my_invitation_code)
    TextView tv_my_invitation_code;
    @BindView(R.id.tv_invited_number)
    TextView tv_invited_number;
    @BindView(R.id.tv_grade)
    TextView tv_grade;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_invitation_code;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        // The layout supplies its own back button, bound to onClickBack, so only the status bar
        // view is adjusted here.
        hideStatusBarView();
    }

    @OnClick(R.id.iv_back)
    void onClickBack() {
        onBackPressed();
    }

    @Override
    protected void initData() {
        // getUserInfo() is called again for each field and its result is dereferenced without a
        // check, so user info must be present before this screen loads.
        tv_my_invitation_code.setText(UserUtils.getUserInfo().getInvite_code());
        tv_invited_number.setText(UserUtils.getUserInfo().getFans_count());
        tv_grade.setText(UserUtils.getUserInfo().getVipGrade2());
    }

    @OnClick(R.id.tv_invitation_rules)
    void invitationRulesOnClick() {
        // Opens the rules page inside the app's WebActivity, titled with the rules caption, rather
        // than in an external browser.
        WebActivity.startWebActivity(mActivity,"邀请规则","https://web.example/invite/yqgz.html");
    }

    @OnClick(R.id.tv_copy_invitation_code)
    void copyInvitationCodeOnClick() {
        // The invite code is re-read at click time and copied as plain text, so other apps can
        // paste it.
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", UserUtils.getUserInfo().getInvite_code());
        cmb.setPrimaryClip(clip);
        showToastSuccess("复制成功");
    }

}
