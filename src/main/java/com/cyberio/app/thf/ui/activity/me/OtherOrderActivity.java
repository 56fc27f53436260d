/*
 * Lists the user's order platforms and opens the order screen for the one tapped, either from
 * fixed rows or from a server-supplied list. initData starts three independent requests. The
 * platform list fills the adapter, the audit response decides whether a banner ad is loaded into
 * layout_frame, and the user info is stored in body. body is the shared state that gates
 * TbOrderActivity: until getInfo succeeds, or when the user has no tb_id, both paths to that
 * screen show an authorization prompt instead of navigating.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.OtherOrderAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.AuditV2;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.entity.UserInfoBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.order.JdOrderActivity;
import com.cyberio.app.thf.ui.activity.order.MtOrderActivity;
import com.cyberio.app.thf.ui.activity.order.PddOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TbOrderActivity;
import com.cyberio.app.thf.ui.activity.order.TikTokOrderActivity;
import com.cyberio.app.thf.ui.activity.order.VipOrderActivity;
import com.cyberio.app.thf.utils.CsjUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.widget.DividerItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class OtherOrderActivity extends BaseActivity {

    /**
     * Container that receives the banner ad when the audit response allows it.
     */
    @BindView(R.id.layout_frame)
    FrameLayout layout_frame;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private OtherOrderAdapter mAdapter;
    /**
     * Latest user info from getInfo. It is null until that call succeeds, and a failed or
     * body-less response leaves it as it was.
     */
    private UserInfoBean body;

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_order;
    }

    @Override
    public String getToolBarTitle() {
        return "其他订单";
    }

    @OnClick(R.id.layout_tb_order)
    void tbOrderOnClick() {
        // Shared with list case 1: a tap that lands before getInfo returns sees a null body and
        // gets the prompt, even for a user who has a tb_id.
        if (body == null || TextUtils.isEmpty(body.getTb_id())) {
            showDialog(mActivity, "请先在“设置”中进行淘宝授权");
        } else {
            startActivity(new Intent(mActivity, TbOrderActivity.class));
        }
    }

    @OnClick(R.id.layout_jd_order)
    void jdOrderOnClick() {
        startActivity(new Intent(mActivity, JdOrderActivity.class));
    }

    @OnClick(R.id.layout_pdd_order)
    void pddOrderOnClick() {
        startActivity(new Intent(mActivity, PddOrderActivity.class));
    }

    @OnClick(R.id.layout_vip_order)
    void vipOrderOnClick() {
        startActivity(new Intent(mActivity, VipOrderActivity.class));
    }

    @OnClick(R.id.layout_mt_order)
    void mtOrderOnClick() {
        // Opens MtOrderActivity with no extra, whereas list case 4 passes the tapped OrderPlatform
        // along.
        startActivity(new Intent(mActivity, MtOrderActivity.class));
    }

    @OnClick(R.id.layout_tiktok_order)
    void tikTokOrderOnClick() {
        startActivity(new Intent(mActivity, TikTokOrderActivity.class));
    }

    @Override
    protected void initView() {
        // Adds a grey divider between the platform rows.
        DividerItemDecoration itemDecor = new DividerItemDecoration(mActivity, 0, 1
                , ColorUtils.getColor(R.color.color_grey));
        recycler_view.addItemDecoration(itemDecor);
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OtherOrderAdapter();
        recycler_view.setAdapter(mAdapter);
        // Routing is chosen by the item's display value, and for value 2 also by its code. For
        // example, display 2 with code "pdd" opens PddOrderActivity. Display 2 with any code other
        // than jd, pdd or vip does nothing, and so does any display value outside 1 to 4.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                OrderPlatform item = mAdapter.getItem(i);
                int display = item.getDisplay();
                switch (display) {
                    case 1:
                        if (body == null || TextUtils.isEmpty(body.getTb_id())) {
                            showDialog(mActivity, "请先在“设置”中进行淘宝授权");
                        } else {
                            startActivity(new Intent(mActivity, TbOrderActivity.class));
                        }
                        break;
                    case 2:
                        if("jd".equals(item.getCode())){
                            startActivity(new Intent(mActivity, JdOrderActivity.class));
                        }else if("pdd".equals(item.getCode())){
                            startActivity(new Intent(mActivity, PddOrderActivity.class));
                        }else if("vip".equals(item.getCode())){
                            startActivity(new Intent(mActivity, VipOrderActivity.class));
                        }
                        break;
                    case 3:
                        startActivity(new Intent(mActivity, TikTokOrderActivity.class));
                        break;
                    case 4:
                        // Only this branch hands the tapped platform to the next screen, stored
                        // under the "serializable" key.
                        Intent intent = new Intent(mActivity, MtOrderActivity.class);
                        intent.putExtra("serializable",item);
                        startActivity(intent);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The three requests are issued back to back with no ordering between their responses.
        // Each one shows the loading indicator on start and hides it on completion.
        getOrderPlatform();
        getAuditV2();
        getInfo();
    }

    private void getInfo() {
        OkUtils.getInstance().api.getInfo()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UserInfoBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Unlike the other requests, this one reports against whichever activity
                        // is on top at that moment, which need not be this one.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UserInfoBean> result) {
                        // A failed or empty response leaves body unchanged, so the tb_id guard
                        // keeps prompting.
                        if (isSuccessAndBodyNotNull(result)) {
                            body = result.getBody();
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void getOrderPlatform() {
        OkUtils.getInstance().api.getOrderPlatform()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<OrderPlatform>>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<OrderPlatform>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<OrderPlatform> body = result.getBody();
                            // An empty or null list is ignored, so whatever the adapter already
                            // holds stays on screen.
                            if (ListUtils.notEmpty(body)) {
                                mAdapter.setNewData(body);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    private void getCommit() {
        String model = Build.BRAND;
        int versionCode = AppUtils.getAppVersionCode();
        String versionName = AppUtils.getAppVersionName();
        OkUtils.getInstance().api.getCommit(model, versionCode, versionName)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> result) {
                        if("200".equals(result.getStatus())){
                            CsjUtils.initBannerAD(mActivity,layout_frame);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void getAuditV2() {
        String model = Build.BRAND;
        int versionCode = AppUtils.getAppVersionCode();
        String versionName = AppUtils.getAppVersionName();
        OkUtils.getInstance().api.getAuditV2(model, versionCode, versionName)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<AuditV2>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiResult<AuditV2> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            // A banner ad is requested only when the audit body reports isCard()
                            // as true; otherwise nothing is loaded into layout_frame.
                            if (result.getBody().isCard()) {
                                CsjUtils.initBannerAD(mActivity, layout_frame);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

}
