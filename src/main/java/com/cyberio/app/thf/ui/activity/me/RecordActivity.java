/*
 * Shows a paged list of records in a pull-to-refresh list. Each pull or load-more posts a JSON
 * page request, and the reply replaces the rows for page 1 or appends them for later pages. When a
 * page comes back empty, paging ends and an empty layout is shown. The field pageNum holds the
 * last page that returned rows and is shared by the two listeners and the response handler.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RecordAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.RecordBean;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RecordActivity extends BaseActivity {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private RecordAdapter mAdapter;
    /**
     * Last page that came back with rows; it starts at 1 and is reset to 1 on every refresh.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new RecordAdapter();
        rv_detail.setAdapter(mAdapter);
        // No request is sent here directly; pages are loaded only through the listeners that
        // initData registers on this layout.
        sr_layout.autoRefresh();
    }

    @Override
    protected void initData() {
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                signRecord(pageNum);
                refreshLayout.finishRefresh();
            }
        });

        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page counter advances only once the requested page comes back with rows.
                signRecord(pageNum + 1);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The parameter shadows the field, so inside the observer pageNum is the page that was
     * requested, not the counter; the field is written only when rows arrive.
     */
    private void signRecord(int pageNum) {
        HashMap map = new HashMap();
        map.put("pageNum", pageNum);
        // Gson turns the raw map into a body such as {"pageNum":3,"pageSize":20}, so the page size
        // is fixed at 20 rows.
        map.put("pageSize", 20);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(map));
        OkUtils.getInstance().api.signRecord(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<RecordBean>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<RecordBean> result) {
                        // When the call reports failure or the body is null, nothing on screen
                        // changes and the counter keeps its value.
                        if (isSuccessAndBodyNotNull(result)) {
                            if (ListUtils.notEmpty(result.getItems())) {
                                // Example: with the counter at 2, load-more requests page 3; if
                                // page 3 returns rows the counter becomes 3 and they are appended,
                                // and if it is empty the counter stays 2.
                                RecordActivity.this.pageNum = pageNum;
                                if (pageNum == 1) {
                                    mAdapter.setNewData(result.getItems());
                                } else {
                                    mAdapter.addData(result.getItems());
                                }
                            } else {
                                // An empty page stops further load-more and sets the empty layout,
                                // whether it was the first page or a later one; an empty first
                                // page also clears the rows.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(null);
                                }
                                sr_layout.finishLoadMoreWithNoMoreData();
                                mAdapter.setEmptyView(R.layout.record_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_list_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "积分明细";
    }
}
