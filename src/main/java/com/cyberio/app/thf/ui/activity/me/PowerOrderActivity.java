/*
 * Shows the user's rights-protection orders in pages of 20 inside a pull-to-refresh list. The
 * pageNum field holds the last page that came back with rows: pull-to-refresh resets it to 1 and
 * reloads, and load-more asks for the following page. powerOrder's observer replaces the rows for
 * page 1, appends them for later pages, or shows the empty layout. Network work runs off the main
 * thread with results delivered on it, and the subscription is composed with bindUntilDestroy.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.PowerOrderAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.PowerOrderBean;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 维权订单
 */
public class PowerOrderActivity extends BaseActivity {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    /**
     * Last page that returned rows. It starts at 1 and is raised only by the observer in
     * powerOrder, not when a request is sent.
     */
    private int pageNum = 1;
    private PowerOrderAdapter mAdapter;

    @Override
    protected void initView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new PowerOrderAdapter();
        rv_detail.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The first page is requested before the refresh and load-more listeners are attached.
        powerOrder(pageNum);

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                powerOrder(pageNum);
                // The refresh indicator is stopped right after the request is sent, not when its
                // response arrives.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested here. The counter moves forward only when that page
                // arrives with rows.
                powerOrder(pageNum + 1);
                // As with refresh, the load-more indicator stops as soon as the request is
                // dispatched.
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * Inside this method pageNum is the parameter, which shadows the field. The observer compares
     * the page it asked for and writes the field explicitly through PowerOrderActivity.this.
     * Example body: {"pageNum":3,"pageSize":20}.
     */
    private void powerOrder(int pageNum) {
        Map<String, Integer> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        String s = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), s);
        OkUtils.getInstance().api
                .powerOrder(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<PowerOrderBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<PowerOrderBean> result) {
                        // Example: with the field at 2, load-more requests 3. If 20 rows come back
                        // they are appended and the field becomes 3. An empty page leaves the
                        // field at 2, so the next load-more asks for 3 again.
                        if (isSuccessAndBodyNotNull(result)) {
                            List<PowerOrderBean> body = result.getItems();
                            if (ListUtils.notEmpty(body)) {
                                // Page 1 replaces all rows, which is how pull-to-refresh discards
                                // pages loaded earlier.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(body);
                                } else if (pageNum > 1) {
                                    mAdapter.addData(body);
                                    PowerOrderActivity.this.pageNum = pageNum;
                                }
                            } else {
                                // A null or empty page sets the empty layout, even when it is a
                                // later page. On page 1 the rows are cleared; on later pages the
                                // rows already loaded are left untouched.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(new ArrayList<PowerOrderBean>());
                                }
                                mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onApiError() {
                        super.onApiError();
                        // On failure the adapter's rows are not touched; only the empty layout is
                        // set after the base handling.
                        mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_power_order;
    }

    @Override
    public String getToolBarTitle() {
        // Toolbar title, meaning "rights-protection orders".
        return "维权订单";
    }
}
