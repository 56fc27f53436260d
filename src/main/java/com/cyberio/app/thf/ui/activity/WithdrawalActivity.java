/*
 * Withdrawal screen: initView fetches the amount and destination account to display, and the
 * withdraw button submits a request. Each call goes through RxSchedulers.ioMain and
 * bindUntilDestroy, shows the loading indicator in onStart and hides it in onComplete. The info
 * response fills the two bound text views only when isSuccessAndBodyNotNull passes. A submit whose
 * status is "200" closes this screen and opens the result screen with APPLY_SUCCESS; any other
 * status shows the server message.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.WithdrawalMsgBean;
import com.cyberio.app.thf.entity.enumer.SubmitResultEnum;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.result.SubmitResultActivity;
import com.cyberio.app.thf.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

public class WithdrawalActivity extends BaseActivity {
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_zfb_phone)
    TextView tv_zfb_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public String getToolBarTitle() {
        return "提现";
    }

    @Override
    protected void initView() {
        // The only load happens here; initData has nothing to do.
        getWithdrawalMsg();
    }

    @Override
    protected void initData() {

    }

    /**
     * 获取提现界面信息
     */
    private void getWithdrawalMsg() {
        OkUtils.getInstance().api.getWithdrawalMsg()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<WithdrawalMsgBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<WithdrawalMsgBean> result) {
                        // On failure or an empty body nothing is displayed, so both text views
                        // keep their layout contents.
                        if (isSuccessAndBodyNotNull(result)) {
                            WithdrawalMsgBean withdrawalMsgBean = result.getBody();
                            setData(withdrawalMsgBean);
                        }
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void setData(WithdrawalMsgBean bean) {
        // The account value is appended to a fixed label prefix.
        tv_zfb_phone.setText("到账户支付宝：" + bean.getZfbphone());
        // The price is shown exactly as the bean returns it, with no formatting.
        tv_money.setText(bean.getPrice());
    }

    /**
     * 提交提现申请
     */
    private void commitWithdrawal() {
        OkUtils.getInstance().api.commitWithdrawal()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        // The status is compared as the string "200", not as a number.
                        if (result.getStatus().equals("200")) {
                            // The screen is finished before the result screen starts, so going
                            // back from the result does not return here; mActivity is still used
                            // as the starting context.
                            finish();
                            SubmitResultActivity.startActivity(mActivity, SubmitResultEnum.APPLY_SUCCESS);
                        } else {
                            // Any non-"200" status shows the server's message as a long toast, and
                            // the screen stays open for another attempt.
                            ToastUtils.showLong(result.getMessage());
                        }
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * Wired by WithdrawalActivity_ViewBinding, not by code in this class.
     */
    @OnClick(R.id.btn_withdrawal)
    void withdrawalOnClick() {
        commitWithdrawal();
    }
}
