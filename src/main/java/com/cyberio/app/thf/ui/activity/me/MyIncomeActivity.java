/*
 * Shows the user's balance above a three-tab pager of today's, this month's and last month's
 * income, and opens the ranking, bill details or withdrawal screens from its buttons. initView
 * builds the tab titles and fragments as two parallel lists. initData starts the user-info request
 * and then attaches the pager to those lists and the tab layout. The user info loaded by getInfo
 * both fills the balance and decides whether withdrawal may open.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.ui.activity.WithdrawalActivity;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.me.MyIncomeDayFragment;
import com.cyberio.app.thf.ui.fragment.me.MyIncomeLastMonthFragment;
import com.cyberio.app.thf.ui.fragment.me.MyIncomeMonthFragment;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：我的收益
 */
public class MyIncomeActivity extends BaseActivity {
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_bill_details)
    TextView tv_bill_details;
    @BindView(R.id.tv_withdrawal)
    TextView tv_withdrawal;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Index-aligned with mFragment: getPageTitle reads this list at the same position whose
     * fragment getItem returns, so both lists must keep the same length and order.
     */
    private List<String> list_title;
    List<Fragment> mFragment;
    /**
     * Null until getInfo succeeds; the withdrawal button reads it.
     */
    private UserInfoBean body;

    @OnClick({R.id.tv_revenue_ranking})
    void OnClickRevenueRanking(){
        startActivity(new Intent(mActivity, RevenueRankingActivity.class));
    }
    @OnClick(R.id.tv_bill_details)
    void OnClickbillDetails(){
        startActivity(new Intent(mActivity, IncomeDetailsActivity.class));
    }
    @OnClick(R.id.tv_withdrawal)
    void OnClickwithdrawal(){
        // 用户信息未加载时不处理
        if (body != null){
            // With user info loaded, an empty or null getZfb_phone value shows a toast and stays
            // on this screen, and any other value opens WithdrawalActivity.
            if (StringUtils.isEmpty(body.getZfb_phone())){
                showToastFailure("请先绑定支付宝账户");
            }else {
                startActivity(new Intent(mActivity, WithdrawalActivity.class));
            }
        }
    }

    @Override
    protected void initView() {
        list_title = new ArrayList<>();
        list_title.add("今日");
        list_title.add("本月");
        list_title.add("上月");
        mFragment = new ArrayList<>();
        mFragment.add(new MyIncomeDayFragment());
        mFragment.add(new MyIncomeMonthFragment());
        mFragment.add(new MyIncomeLastMonthFragment());

    }

    @Override
    protected void initData() {
        getInfo();
        // 加载多个Fragment 防止被销毁
        view_pager.setOffscreenPageLimit(mFragment.size() );
        // The adapter returns the same fragment instances held in mFragment rather than building
        // new ones for each position.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }
            @Override
            public int getCount() {
                return mFragment.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return list_title.get(position);
            }

        });
        // Tabs are created from the adapter's getPageTitle values, giving 今日, 本月 and 上月.
        tab_layout.setupWithViewPager(view_pager);
    }
    private void getInfo(){
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Unlike the other screens, this observer is given the top activity rather
                        // than mActivity.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> response) {
                        if (isSuccessAndBodyNotNull(response)){
                            body = response.getBody();
                            // The balance is shown after a full-width yen sign and a space; for
                            // example, a balance of 12.5 shows as "￥ 12.5".
                            tv_balance.setText("￥ "+ body.getBalance());
                        }
                    }
                });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public String getToolBarTitle() {
        return "我的收益";
    }
}
