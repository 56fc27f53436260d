/*
 * Shows three vertical lists of event-calendar entries, fills them from one network request, and
 * opens a tapped entry according to its platform code. initView builds the three RecyclerViews and
 * their adapters, and initData starts getEventCalendar, whose success callback pushes each
 * returned list into its adapter. A tap passes a login check and then reaches open, which opens
 * the entry's URL directly, asks the server for a short link through getJD, or shows a dialog.
 * Both requests show the loading indicator on start and hide it on completion, and both are bound
 * with bindUntilDestroy.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MarketingPtAdapter;
import com.cyberio.app.thf.adapter.MarketingZyAndCgAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.EventCalendarBean;
import com.cyberio.app.thf.entity.EventCalendarBeanDTO;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * @Description：营销日历
 */
public class MarketingActivity extends BaseActivity {

    @BindView(R.id.rv_pt)
    RecyclerView rv_pt;
    @BindView(R.id.rv_zy)
    RecyclerView rv_zy;
    @BindView(R.id.rv_cg)
    RecyclerView rv_cg;

    /**
     * One adapter per list. They are created by initView's helpers and must exist before the
     * calendar response arrives, because onApiSuccess calls setNewData on each of them.
     */
    private MarketingPtAdapter mPtAdapter;
    private MarketingZyAndCgAdapter mZyAdapter;
    private MarketingZyAndCgAdapter mCgAdapter;

    @Override
    protected void initView() {
        initPtRV();
        initZyRV();
        initCgRV();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_marketing;
    }

    /**
     * Builds the rv_pt list with a VerticalItemDecoration of 10, a vertical LinearLayoutManager
     * and a MarketingPtAdapter, then routes taps to open. The other two helpers follow the same
     * steps with MarketingZyAndCgAdapter.
     */
    private void initPtRV() {
        rv_pt.addItemDecoration(new VerticalItemDecoration(10, mActivity));
        mPtAdapter = new MarketingPtAdapter();
        rv_pt.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_pt.setAdapter(mPtAdapter);
        mPtAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventCalendarBeanDTO dto = mPtAdapter.getItem(position);
                // The entry is opened only when UserUtils.checkUserLogin returns true for this
                // activity; otherwise the tap goes no further here.
                if (UserUtils.checkUserLogin(mActivity)) {
                    open(dto);
                }
            }
        });
    }

    private void initZyRV() {
        rv_zy.addItemDecoration(new VerticalItemDecoration(10, mActivity));
        mZyAdapter = new MarketingZyAndCgAdapter();
        rv_zy.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_zy.setAdapter(mZyAdapter);
        mZyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventCalendarBeanDTO dto = mZyAdapter.getItem(position);
                if (UserUtils.checkUserLogin(mActivity)) {
                    open(dto);
                }
            }
        });
    }

    private void initCgRV() {
        rv_cg.addItemDecoration(new VerticalItemDecoration(10, mActivity, true));
        mCgAdapter = new MarketingZyAndCgAdapter();
        rv_cg.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_cg.setAdapter(mCgAdapter);
        mCgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventCalendarBeanDTO dto = mCgAdapter.getItem(position);
                if (UserUtils.checkUserLogin(mActivity)) {
                    open(dto);
                }
            }
        });
    }

    /**
     * Picks the action from the entry's plat string. "tb" opens the entry's URL with openByUrl,
     * and "jd" sends the URL to getJD so the link opened is the one the server returns. Any other
     * value, including null, shows the upgrade dialog. Each comparison calls equals on the
     * literal, so a null plat falls through to the dialog instead of throwing.
     */
    private void open(EventCalendarBeanDTO dto) {
        if ("tb".equals(dto.getPlat())) {
            openByUrl(mActivity, dto.getUrl());
        }
        else if ("jd".equals(dto.getPlat())) {
            getJD(dto.getUrl());
        }
        else {
            showDialog(mActivity, "当前版本暂不支持，请先升级到最新版本");
        }
    }

    @Override
    protected void initData() {
        getEventCalendar();
    }

    private void getEventCalendar() {
        OkUtils.getInstance().api.getEventCalendar().compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<EventCalendarBean>() {
                    // Supplies the activity ApiObserver works with. This request hands over the
                    // top activity from ActivityUtils, whereas getJD hands over mActivity.
                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiResult<EventCalendarBean> response) {
                        // Only a successful response with a body updates the lists. Each list is
                        // applied separately, and a null or empty list is skipped, so that adapter
                        // keeps whatever data it already had. For example, a body with entries
                        // only in jl and cg updates rv_pt and rv_cg and leaves rv_zy unchanged.
                        if (isSuccessAndBodyNotNull(response)) {
                            EventCalendarBean data = response.getBody();
                            List<EventCalendarBeanDTO> pt = data.getJl();
                            if (ListUtils.notEmpty(pt)) {
                                mPtAdapter.setNewData(pt);
                            }
                            List<EventCalendarBeanDTO> zy = data.getZy();
                            if (ListUtils.notEmpty(zy)) {
                                mZyAdapter.setNewData(zy);
                            }
                            List<EventCalendarBeanDTO> cg = data.getCg();
                            if (ListUtils.notEmpty(cg)) {
                                mCgAdapter.setNewData(cg);
                            }
                        }
                    }
                });
    }

    /**
     * Sends an entry's URL to the server and opens the short link from the response with
     * openJdByUrl. Nothing is opened when the response fails the success and body check.
     */
    private void getJD(String goodUrl) {
        OkUtils.getInstance().api.getJD(goodUrl).compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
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
                    public void onApiSuccess(ApiResult<JDBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            JDBean jdBean = response.getBody();
                            String shortUrl = jdBean.getShortUrl();
                            openJdByUrl(mActivity, shortUrl);
                        }
                    }
                });
    }

    @Override
    public String getToolBarTitle() {
        return "营销日历";
    }
}
