/*
 * Shows a paged, pull-to-refresh list of orders for the one status code passed in the fragment
 * arguments. initView reads the code and attaches the adapter, and initData then fetches page 1
 * and wires the refresh and load-more gestures. Refresh resets to page 1, and load-more asks for
 * the next page. Each fetch posts a JSON body to getOrderList. The response replaces the adapter
 * data on page 1 or is appended on later pages.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.SearchOrderAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseOrderBean;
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
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareOrderFragment extends BaseFragment {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private SearchOrderAdapter mAdapter;
    /**
     * The page last requested. Refresh sets it back to 1 and each load-more raises it before the
     * request. It is raised even when the page that comes back is empty, so the next load-more
     * asks for the page after that.
     */
    private int pageNum = 1;
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initView() {
        // A Bundle holding "code" is required here, because getArguments() returns null when
        // setArguments was never called and this line would throw. The tab adapter in
        // TbFriendOrderFragment always sets it.
        code = getArguments().getString("code");
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchOrderAdapter();
        rv_detail.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The first load runs before the listeners are set, so page 1 is requested once per
        // initData call.
        getOrderList(pageNum,code);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getOrderList(pageNum,code);
                // finishRefresh runs as soon as the request has started, so the pull indicator
                // closes before the response arrives; the list changes later in onApiSuccess.
                refreshLayout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, after page 1 the first load-more sends pageNum 2, and those rows
                // are appended below the first 20.
                pageNum++;
                getOrderList(pageNum,code);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 获取国内电商订单
     */
    private void getOrderList(int pageNum, String code) {
        // Gson serializes this map into the JSON body. Only pageNum and code vary between calls;
        // plat, pageSize 20 and share are fixed.
        Map<String, Object> map = new HashMap<>();
        map.put("plat", "tb");
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", code);
        map.put("share", 2);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getOrderList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseOrderBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        // showLoading at subscription start is paired with hideLoading in
                        // onComplete.
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<BaseOrderBean> result) {
                        // Inside the observer, pageNum is the method parameter, not the field, so
                        // the branch follows the page this request asked for. If the result check
                        // fails, the adapter keeps its current rows.
                        if (isSuccessAndBodyNotNull(result)) {
                            List<BaseOrderBean> data = result.getItems();
                            if (ListUtils.notEmpty(data)) {
                                if (pageNum == 1) {
                                    mAdapter.setNewData(data);
                                } else if (pageNum > 1) {
                                    // For example, page 3 with 20 items is added after the 40 rows
                                    // already shown.
                                    mAdapter.addData(data);
                                }
                            }else {
                                // An empty page 1 clears the list; any empty page sets the empty view.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(data);
                                }
                                mAdapter.setEmptyView(R.layout.order_null_layout,rv_detail);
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
