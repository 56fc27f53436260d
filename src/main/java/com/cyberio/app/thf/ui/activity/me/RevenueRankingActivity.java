/*
 * Shows a revenue ranking screen. One request on start fills the ranking list, the user's rank and
 * the total commission, and stores the total and an explanation text for later use. The share
 * button sends a link whose title includes the stored total, and the explain button opens a dialog
 * with the stored text, so both depend on that request having succeeded. Scrolling fades in the
 * background of the custom title bar.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RevenueRankingAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.IncomeBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.WxShareUtil;

import io.reactivex.disposables.Disposable;

public class RevenueRankingActivity extends BaseActivity {

    @BindView(R.id.scroll_view)
    NestedScrollView scroll_view;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.tv_ranking)
    TextView tv_ranking;
    @BindView(R.id.tv_commission)
    TextView tv_commission;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private RevenueRankingAdapter mAdapter;
    private String totalPrice;// 累计佣金
    private String details;// 说明弹窗的内容

    @OnClick(R.id.iv_back)
    void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_share)
    void onClickShare() {
        // totalPrice stays null until the income request succeeds, so taps before then do nothing.
        if (totalPrice == null) {
            return;
        }
        WxShareUtil.WxUrlShare(mActivity, "http://www.share-host.example/",
                "我在惠优选上挣了" + totalPrice + "元钱",
                "分享的介绍  各大平台商品优惠券+返现、外卖券、打车券、充话费优惠等等优惠多多，应有尽有",
                WxShareUtil.WECHAT_FRIEND);
    }

    @OnClick(R.id.tv_explain)
    void onClickExplain() {
        // details is null until the income request succeeds; the dialog is shown with whatever
        // value is stored at the time of the tap.
        BaseDialog.showExplainDialog(mActivity, details, "好的", false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        // mutate gives this view its own drawable state, so changing alpha does not alter other
        // views that share the same background drawable; alpha 0 makes the bar fully transparent
        // at the top.
        layout_title.getBackground().mutate().setAlpha(0);
        // View.OnScrollChangeListener exists only from API 23, so on older devices the title
        // background stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {   //设置标题背景的透明度
                        layout_title.getBackground().mutate().setAlpha(0);
                    } else if (scrollY > 0) {
                        // Alpha follows the scroll offset and stops at fully opaque: scrollY 100
                        // gives alpha 100, and scrollY 400 gives 255.
                        layout_title.getBackground().mutate().setAlpha(Math.min(scrollY, 255));
                    }
                }
            });
        }
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RevenueRankingAdapter();
        recycler_view.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        getIncomeList();
    }

    private void getIncomeList() {
        OkUtils.getInstance().api.getIncomeList()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<IncomeBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<IncomeBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            // The list from the body replaces any rows already shown.
                            mAdapter.setNewData(result.getBody().getList());
                            // A rank of 0 means not ranked and shows placeholder text, while rank
                            // 3 shows NO.3.
                            tv_ranking.setText(result.getBody().getRanking() != 0 ? "NO."+result.getBody().getRanking() : "未上榜");
                            totalPrice = result.getBody().getTotalPrice();
                            tv_commission.setText(totalPrice);
                            details = result.getBody().getDetails();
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
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_revenue_ranking;
    }

    @Override
    public String getToolBarTitle() {
        // No toolbar title is supplied, because the layout has its own title bar with a back
        // button.
        return null;
    }
}
