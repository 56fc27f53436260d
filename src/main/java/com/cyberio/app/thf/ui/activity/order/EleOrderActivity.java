/*
 * Shows a paged order list for one order platform, passed in through the intent. initView reads
 * the OrderPlatform extra, builds the adapter and triggers a refresh. The listeners from initData
 * then call getOrderList with the platform code and a page number. Its response handler replaces
 * the rows for page 1 and appends them for later pages. The pageNum field is shared: the load-more
 * listener asks for the page after it, and the handler stores the requested page on every
 * successful response.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MtOrderAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseOrderBean;
import com.cyberio.app.thf.entity.OrderPlatform;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 饿了么订单
 */
public class EleOrderActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private OrderPlatform platform;
    private MtOrderAdapter mAdapter;
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.base_list_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "饿了么订单";
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("serializable");
        // Any other extra type, or no extra, leaves platform null. Both listeners call
        // platform.getCode(), so whoever launches this activity must pass an OrderPlatform under
        // the "serializable" key.
        if (serializable instanceof OrderPlatform) {
            platform = (OrderPlatform) serializable;
        }
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new MtOrderAdapter();
        rv_detail.setAdapter(mAdapter);
        // autoRefresh fires the refresh listener from initData, which sends the request for the
        // first page.
        sr_layout.autoRefresh();
    }

    @Override
    protected void initData() {

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Page 1 makes the handler replace the adapter rows instead of appending.
                pageNum = 1;
                getOrderList(pageNum, platform.getCode());
                // This ends the refresh animation as soon as the asynchronous request is sent, not
                // when its response is handled.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter moves forward once a successful response arrives, so it also advances
                // when the next page turns out empty.
                getOrderList(pageNum + 1, platform.getCode());
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * 美团订单
     */
    private void mtOrder(int mPageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNum);
        params.put("pageSize", 20);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.mtOrder(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseOrderBean>() {

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<BaseOrderBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<BaseOrderBean> data = result.getItems();
                            if (ListUtils.notEmpty(data)) {
                                if (mPageNum == 1) {
                                    mAdapter.setNewData(data);
                                } else if (mPageNum > 1) {
                                    mAdapter.addData(data);
                                }
                            } else {
                                if (mPageNum == 1) {
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                            }
                        }

                    }
                });
    }

    /**
     * 订单列表
     */
    private void getOrderList(int mPageNum, String plat) {
        // Gson turns the map into a JSON body such as {"plat":code,"pageNum":2,"pageSize":20}.
        Map<String, Object> params = new HashMap<>();
        params.put("plat", plat);
        params.put("pageNum", mPageNum);
        params.put("pageSize", 20);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.getOrderList(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseOrderBean>() {

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<BaseOrderBean> result) {
                        // A failed response leaves both the counter and the list unchanged.
                        if (isSuccessAndBodyNotNull(result)) {
                            // Example: with pageNum 3, load-more requests page 4. If page 4 is
                            // empty, pageNum still becomes 4, so the next load-more asks for page
                            // 5.
                            pageNum = mPageNum;
                            List<BaseOrderBean> data = result.getItems();
                            if (ListUtils.notEmpty(data)) {
                                if (mPageNum == 1) {
                                    mAdapter.setNewData(data);
                                } else if (mPageNum > 1) {
                                    mAdapter.addData(data);
                                }
                            } else {
                                // An empty first page clears the list; an empty later page keeps
                                // the rows already loaded.
                                if (mPageNum == 1) {
                                    mAdapter.setNewData(null);
                                }
                                // Nothing here marks the footer as having no more data, so later
                                // load-more gestures keep requesting higher pages.
                                mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                            }
                        }

                    }
                });
    }
}
