/*
 * Shows the withdrawal screen. On load, one request fills the payout account and amount text, and
 * a getAuditV2 request whose isCard flag decides whether a banner ad is loaded into layout_frame.
 * The withdraw button submits the request: on status "200" the screen closes and opens the
 * submit-result screen, otherwise the server message is shown as a toast. These requests use the
 * same ioMain and bindUntilDestroy transformer chain, with an ApiObserver that returns this
 * activity and shows and hides the loading indicator. The toolbar's right text opens the
 * withdrawal record list.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.AuditV2;
import com.cyberio.app.thf.entity.WithdrawalMsgBean;
import com.cyberio.app.thf.entity.enumer.SubmitResultEnum;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.result.SubmitResultActivity;
import com.cyberio.app.thf.ui.web.WebActivity;
import com.cyberio.app.thf.utils.CsjUtils;
import com.cyberio.app.thf.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * desc:提现页面
 **/
public class WithdrawalActivity extends BaseActivity {

    /**
     * These fields are filled by WithdrawalActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.tv_zfb_phone)
    TextView tv_zfb_phone;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;

    /**
     * Bound to btn_withdrawal through a debounced listener, so a double tap sends a single submit
     * request.
     */
    @OnClick(R.id.btn_withdrawal)
    void withdrawalOnClick() {
        commitWithdrawal();
    }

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
        // The right-hand text view belongs to the base toolbar. Its label and click target are set
        // here for this screen only.
        getToolBarRightTextView().setText("提现记录");
        getToolBarRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mActivity, WithdrawalRecordActivity.class));
            }
        });
    }

    @Override
    protected void initData() {
        // Both requests start at once and do not depend on each other. The text views and the
        // banner are updated in whichever order the responses arrive.
        getWithdrawalMsg();
        getAuditV2();
    }

    @OnClick(R.id.tv_withdrawal_must)
    void withdrawalMustOnClick() {
        // Opens the withdrawal notice page in the in-app WebActivity, with a fixed title and
        // address.
        WebActivity.startWebActivity(mActivity, "提现须知", "https://api.vendor.example/hyx/txxz.html");
    }

    /**
     * Fetches the amount and payout account. The loading indicator is shown when the subscription
     * starts and hidden in onComplete.
     */
    private void getWithdrawalMsg() {
        OkUtils.getInstance().api
                .getWithdrawalMsg()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<WithdrawalMsgBean>() {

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
                    public void onApiSuccess(ApiResult<WithdrawalMsgBean> response) {
                        // Only a successful response that carries a body reaches setData, so
                        // setData reads the body without a null check. Any other response leaves
                        // both text views unchanged.
                        if (isSuccessAndBodyNotNull(response)) {
                            WithdrawalMsgBean body = response.getBody();
                            setData(body);
                        }
                    }
                });
    }

    private void setData(WithdrawalMsgBean body) {
        // The account value is appended to a fixed prefix, so a null getZfbphone is displayed as
        // the text null.
        tv_zfb_phone.setText("到账支付宝：" + body.getZfbphone());
        tv_money.setText(body.getPrice());
    }

    /**
     * 提现
     */
    private void commitWithdrawal() {
        OkUtils.getInstance().api
                .commitWithdrawal()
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
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> response) {
                        // Success is judged only by the status string "200", since the body is
                        // typed Object and never read. Any other status, including a null one,
                        // shows the server message as a long toast.
                        if ("200".equals(response.getStatus())) {
                            // This screen is finished before the result screen starts, so closing
                            // the result screen does not return here.
                            finish();
                            SubmitResultActivity.startActivity(mActivity, SubmitResultEnum.APPLY_SUCCESS);
                        } else {
                            ToastUtils.showLong(response.getMessage());
                        }
                    }
                });
    }

    // 请求成功时加载穿山甲横幅广告
    private void getCommit() {
        OkUtils.getInstance().api
                .getCommit(
                        Build.BRAND,
                        AppUtils.getAppVersionCode(),
                        AppUtils.getAppVersionName())
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> response) {
                        if ("200".equals(response.getStatus())) {
                            CsjUtils.initBannerAD(mActivity, layout_frame);
                        }
                    }
                });
    }

    /**
     * 提现穿山甲广告开关
     */
    private void getAuditV2() {
        // Asks the server for the ad switch, passing the device brand and the app version code and
        // name.
        OkUtils.getInstance().api
                .getAuditV2(Build.BRAND,
                        AppUtils.getAppVersionCode(),
                        AppUtils.getAppVersionName())
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<AuditV2>() {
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
                    public void onApiSuccess(ApiResult<AuditV2> response) {
                        // The banner is loaded only when the request succeeds with a body whose
                        // isCard flag is true. A failure or a false flag leaves layout_frame
                        // untouched.
                        if (isSuccessAndBodyNotNull(response)) {
                            //是否开启csj广告
                            if (response.getBody().isCard()) {
                                CsjUtils.initBannerAD(mActivity, layout_frame);
                            }
                        }
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // A LoginEvent is posted on the default EventBus only when the screen is left with the
        // back key. Closing after a successful submit posts nothing from this class.
        super.onBackPressed();
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }
}
