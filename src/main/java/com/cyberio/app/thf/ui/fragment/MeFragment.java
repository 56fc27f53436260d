/*
 * Shows the user's own account page: on data init it wires click listeners that open settings, the
 * four order screens, withdrawal, income details, contact and fixed web pages, and, when a user is
 * stored, fetches account info and profit figures. Both fetches run their request on an IO
 * scheduler, deliver results on the main thread, are bound to the fragment's destroy, and show a
 * loading indicator on start and hide it on completion. A LoginEvent starts the same two fetches,
 * so the page fills in once a login happens after the fragment was created.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.ProfitBean;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.ContactUsActivity;
import com.cyberio.app.thf.ui.activity.me.IncomeDetailsActivity;
import com.cyberio.app.thf.ui.activity.WithdrawalActivity;
import com.cyberio.app.thf.ui.activity.order.JdOrderActivity;
import com.cyberio.app.thf.ui.activity.order.PddOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TbOrderActivity;
import com.cyberio.app.thf.ui.activity.order.VipOrderActivity;
import com.cyberio.app.thf.ui.activity.setUp.SetupActivity;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  我的
 */
public class MeFragment extends BaseFragment {
    @BindView(R.id.iv_setup)
    ImageView iv_setup;
    @BindView(R.id.cv_income_details)
    CardView cv_income_details;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_total_assets)
    TextView tv_total_assets;
    /**
     * Each platform has a pair of amount views, "now" and "top", filled from the matching current
     * and last-balance fields in getProfit; the order view next to them opens that platform's
     * order screen.
     */
    @BindView(R.id.tv_tb_nowValuation)
    TextView tv_tb_nowValuation;
    @BindView(R.id.tv_tb_topValuation)
    TextView tv_tb_topValuation;
    @BindView(R.id.tv_tb_order)
    TextView tv_tb_order;
    @BindView(R.id.tv_jd_nowValuation)
    TextView tv_jd_nowValuation;
    @BindView(R.id.tv_jd_topValuation)
    TextView tv_jd_topValuation;
    @BindView(R.id.tv_jd_order)
    TextView tv_jd_order;
    @BindView(R.id.tv_vip_nowValuation)
    TextView tv_vip_nowValuation;
    @BindView(R.id.tv_vip_topValuation)
    TextView tv_vip_topValuation;
    @BindView(R.id.tv_vip_order)
    TextView tv_vip_order;
    @BindView(R.id.tv_pdd_nowValuation)
    TextView tv_pdd_nowValuation;
    @BindView(R.id.tv_pdd_topValuation)
    TextView tv_pdd_topValuation;
    @BindView(R.id.tv_pdd_order)
    TextView tv_pdd_order;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    @BindView(R.id.tv_course)
    TextView tv_course;
    @BindView(R.id.tv_problem)
    TextView tv_problem;
    @BindView(R.id.tv_contact_us)
    TextView tv_contact_us;
    @BindView(R.id.tv_user_agreement)
    TextView tv_user_agreement;
    @BindView(R.id.tv_privacy_policy)
    TextView tv_privacy_policy;


    @Override
    protected int layout() {
        return R.layout.me_fragment_layout;
    }

    @Override
    protected void initView() {
        // Light mode makes the status bar icons dark so they stay readable once the bar color is
        // set to transparent on the next line.
        BarUtils.setStatusBarLightMode(getBaseActivity(), true);
        BarUtils.setStatusBarColor(getBaseActivity(), ColorUtils.getColor(R.color.transparent));
    }

    /**
     * Delivered on the main thread; unlike initData it does not check for a stored user first,
     * since the event itself signals that a login happened.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        getInfo();
        getProfit();
    }

    @Override
    protected void initData() {
        // Listeners are registered before the user check so the buttons respond even when no user
        // is stored and nothing is fetched.
        onClick();
        // With no stored user the text views keep their layout defaults until a LoginEvent
        // triggers the fetches.
        if (UserUtils.getUserInfo()!=null){
            getInfo();
            getProfit();
        }

    }

    // click listeners are throttled by the ClickFilterHook aspect woven into onClick
    private void onClick(){
        // Most listeners just start an activity or a web page with no precondition; only the
        // withdrawal listener checks state first.
        iv_setup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), SetupActivity.class));
            }
        });

        tv_tb_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), TbOrderActivity.class));
            }
        });

        tv_jd_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), JdOrderActivity.class));
            }
        });

        tv_vip_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), VipOrderActivity.class));
            }
        });

        tv_pdd_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), PddOrderActivity.class));
            }
        });

        tv_withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the stored user at click time, not at setup, so a login after initData is
                // seen; with no user the click does nothing and shows no message.
                if (UserUtils.getUserInfo() == null) {
                    return;
                }
                // StringUtils.isEmpty treats both null and "" as empty, so a missing or blank
                // zfb_phone shows a failure toast instead of opening the withdrawal screen.
                if (StringUtils.isEmpty(UserUtils.getUserInfo().getZfb_phone())){
                    showToastFailure("请先绑定支付宝账户");
                }else {
                    startActivity(new Intent(getContext(), WithdrawalActivity.class));
                }
            }
        });


        cv_income_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), IncomeDetailsActivity.class));
            }
        });


        tv_course.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WebActivity.startWebActivity takes the context, the page title shown to the user
                // and a fixed address; the same pattern repeats for the other three web entries.
                WebActivity.startWebActivity(getContext(),"新手教程","http://static.portal.example/xsjc.png");
            }
        });
        tv_problem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebActivity(getContext(),"常见问题","https://api.portal.example:4455/hyx/cjwt.html");
            }
        });
        tv_contact_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(),ContactUsActivity.class));
            }
        });

        tv_user_agreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebActivity(getContext(),"用户协议","https://www.portal.example/hyx/yhxy.html");
            }
        });
        tv_privacy_policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.startWebActivity(getContext(),"隐私政策","https://www.portal.example/hyx/yszc.html");
            }
        });


    }


    /**
     * The request is composed first with the IO-to-main schedulers and then with bindUntilDestroy,
     * so the subscription is disposed when the fragment is destroyed and the callbacks then no
     * longer touch its views.
     */
    private void getInfo(){
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> result) {
                        // On a failed result or an empty body the name and balance views are left
                        // unchanged.
                        if (isSuccessAndBodyNotNull(result)) {
                            UserInfoBean bean = result.getBody();
                            // Prefers the username and falls back to a prefix joined with the
                            // mobile number, e.g. empty username and mobile "123" gives "惠员-123".
                            tv_name.setText(!TextUtils.isEmpty(bean.getUsername())?bean.getUsername():("惠员-"+bean.getMobile()));
                            // The balance is shown exactly as the server returns it, with no
                            // currency sign, unlike the amounts in getProfit.
                            tv_total_assets.setText(bean.getBalance());
                        }

                    }

                    @Override
                    public void onStart(Disposable d) {
                        // Loading is shown as soon as the subscription starts; getInfo and
                        // getProfit each show and hide it on their own, so the two requests toggle
                        // the same indicator.
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // ApiObserver is given the current top activity rather than the fragment's
                        // host, so it works with whatever screen is in front when the callback
                        // runs.
                        return ActivityUtils.getTopActivity();
                    }
                });
    }

    /**
     * Same scheduler, lifecycle and loading pattern as getInfo, but fills the eight platform
     * amount views from a single response.
     */
    private void getProfit(){
        OkUtils.getInstance().api.getProfit()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ProfitBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<ProfitBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            ProfitBean bean = result.getBody();
                            // Each amount is shown as "￥" joined with the raw value, e.g. 12.5
                            // becomes "￥12.5"; the "now" view takes the current balance and the
                            // "top" view takes the last balance.
                            tv_tb_nowValuation.setText("￥"+bean.getAli_blance());
                            tv_tb_topValuation.setText("￥"+bean.getAli_last_blance());
                            tv_jd_nowValuation.setText("￥"+bean.getJd_blance());
                            tv_jd_topValuation.setText("￥"+bean.getJd_last_blance());
                            tv_vip_nowValuation.setText("￥"+bean.getVip_blance());
                            tv_vip_topValuation.setText("￥"+bean.getVip_last_blance());
                            tv_pdd_nowValuation.setText("￥"+bean.getPdd_blance());
                            tv_pdd_topValuation.setText("￥"+bean.getPdd_last_blance());
                        }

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
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }
                });
    }


}
