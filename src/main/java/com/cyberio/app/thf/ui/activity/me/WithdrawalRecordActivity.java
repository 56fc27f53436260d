/*
 * Shows the user's withdrawal records as a paged list with pull-to-refresh and load-more. initView
 * sets up the list and starts an automatic refresh, and the listeners installed in initData turn
 * each gesture into a call to withdrawalRecord. That method posts a JSON page request, and its
 * response handler either replaces or extends the adapter's rows. The handler also writes back to
 * the pageNum field that the listeners read, so the counter only moves once a response has been
 * handled.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.WithdrawalRecordAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.WithdrawalRecordBean;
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

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private WithdrawalRecordAdapter mAdapter;
    /**
     * One-based page counter. Refresh resets it to 1 and each load-more that returns records
     * adds 1, so the second such load-more asks for page 3.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.base_list_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "提现记录";
    }

    @Override
    protected void initView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new WithdrawalRecordAdapter();
        rv_detail.setAdapter(mAdapter);
        // The first request comes from the refresh listener installed in initData, not from here.
        sr_layout.autoRefresh();
    }

    @Override
    protected void initData() {
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passing page 1 makes the response handler replace the adapter rows instead of
                // appending to those already shown.
                pageNum = 1;
                withdrawalRecord(pageNum);
                // The request is asynchronous, so the refresh animation ends right after it is
                // sent, before the response arrives.
                refreshLayout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is not changed here. If the requested page fails or comes back
                // empty, pageNum stays where it was, and the next gesture asks for the same page
                // again.
                withdrawalRecord(pageNum + 1);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 提现记录
     */
    private void withdrawalRecord(int mPageNum) {
        // Gson serializes the map into a body such as {"pageNum":3,"pageSize":20}, which is sent
        // as UTF-8 JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", mPageNum);
        params.put("pageSize", 20);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.withdrawalRecord(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<WithdrawalRecordBean>() {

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
                    public void onApiSuccess(ApiListResult<WithdrawalRecordBean> result) {

                        // A response that fails this check changes neither the list nor the page
                        // counter.
                        if (isSuccessAndBodyNotNull(result)) {
                            if (ListUtils.notEmpty(result.getItems())) {

                                // The counter is set only here, after rows arrived, so load-more
                                // moves past a page only once that page has produced rows.
                                pageNum = mPageNum;
                                if (mPageNum == 1) {
                                    // Page 1 replaces all rows, which drops whatever was shown
                                    // before a refresh; later pages are appended as their
                                    // responses arrive.
                                    mAdapter.setNewData(result.getItems());
                                } else {
                                    mAdapter.addData(result.getItems());
                                }

                            } else {
                                // An empty page stops further load-more and sets the empty layout.
                                // Pages already shown stay in the list, unless the empty page is
                                // the first.
                                if (mPageNum == 1) {
                                    mAdapter.setNewData(null);
                                }
                                sr_layout.finishLoadMoreWithNoMoreData();
                                mAdapter.setEmptyView(R.layout.record_null_layout, rv_detail);

                            }
                        }
                    }
                });
    }
}
