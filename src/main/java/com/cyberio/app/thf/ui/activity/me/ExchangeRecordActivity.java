/*
 * Shows the user's exchange records as a pull-to-refresh, load-more list, 20 per page. initView
 * attaches a vertical list and its adapter. initData triggers an automatic refresh and sets two
 * listeners: refresh resets the page counter to 1, and load-more increments it. Both listeners
 * then call exchangeRecordList, which posts a JSON body and either replaces or appends the
 * adapter's data. The pageNum field is the state the listeners share. When a page comes back
 * empty, the layout is marked as having no more data and an empty-record view is set.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.ExchangeRecordAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.ExchangeRecordBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ExchangeRecordActivity extends BaseActivity {
    /**
     * Page numbers are one-based, and page 1 means the list is rebuilt rather than extended.
     */
    private int pageNum = 1;
    private ExchangeRecordAdapter mAdapter;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    @Override
    public int getLayoutId() {
        return R.layout.base_list_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "兑换记录";
    }

    @Override
    protected void initView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ExchangeRecordAdapter();
        rv_detail.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        sr_layout.autoRefresh();
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                exchangeRecordList(pageNum);
                // finishRefresh is called right after the request is started, not when its result
                // arrives.
                refreshLayout.finishRefresh();
            }
        });

        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is incremented before the request, so after the first page the next
                // swipe asks for page 2.
                pageNum++;
                exchangeRecordList(pageNum);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The pageNum parameter shadows the field, so the callback below sees the page this particular
     * request asked for.
     */
    private void exchangeRecordList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        // The body is a JSON object built from a map with pageNum, a fixed pageSize of 20 and a
        // code entry, sent as UTF-8 JSON.
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("code", "");
        String s = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        // Results are delivered on the main thread and dropped once the activity is destroyed.
        OkUtils.getInstance().api.exchangeRecordList(requestBody)
                .compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<ExchangeRecordBean>() {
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
                    public void onApiSuccess(ApiListResult<ExchangeRecordBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            if (ListUtils.notEmpty(result.getItems())) {
                                // For the first page the data replaces the current list, and for
                                // any later page it is appended, so page 2 adds its items after
                                // the first 20.
                                if(pageNum == 1){
                                    mAdapter.setNewData(result.getItems());
                                }else{
                                    mAdapter.addData(result.getItems());
                                }
                            } else {
                                // An empty first page clears stale rows left from an earlier load.
                                if(pageNum == 1){
                                    mAdapter.setNewData(new ArrayList<>());
                                }
                                // Any empty page, first or later, stops further load-more, and the
                                // empty layout is set on the adapter.
                                sr_layout.finishLoadMoreWithNoMoreData();
                                mAdapter.setEmptyView(R.layout.record_null_layout,rv_detail);
                            }
                        }
                    }
                });
    }
}
