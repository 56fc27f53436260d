/*
 * Lists orders for the "code" argument page by page, using TbOrderAdapter rows and TbOrderBean
 * responses. initView reads the code and sets up the RecyclerView. initData loads page 1 and then
 * attaches the refresh listener, which restarts at page 1, and the load-more listener, which steps
 * the page forward. Every fetch sends the page, a page size of 20 and the code as a JSON body to
 * api.getPddOrder. The callback hides the loading state, then replaces the rows for page 1 or
 * appends later pages. The field pageNum is the only state the two listeners share.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TbOrderAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.TbOrderBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PddOrderFragment extends BaseFragment {

    /**
     * The filter value sent in every request. It is null if the arguments lack the "code" key.
     */
    private String code;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private TbOrderAdapter mAdapter;

    @Override
    protected int layout() {
        return R.layout.base_list_layout;
    }

    /**
     * Current page number, starting at 1. Only the two listeners change it, and each does so
     * before fetching.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        // This requires that arguments were set, since getString is called on the Bundle without a
        // null check.
        code = arguments.getString("code");

        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TbOrderAdapter();
        rv_detail.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // The initial load uses page 1 before any listener is registered.
        getTbOrder(pageNum, code);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getTbOrder(pageNum, code);
                // finishRefresh runs right after the request starts, so the header closes before
                // the data arrives.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, two load-more pulls after the first load fetch pages 2 and 3.
                pageNum++;
                getTbOrder(pageNum, code);
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * The parameter hides the field, so the callback branches on the page this request carried,
     * not on the field's value when the reply comes.
     */
    private void getTbOrder(int pageNum, String code) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("code", code);

        // Gson serializes the parameter map as the JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkUtils.getInstance().api.getPddOrder(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<TbOrderBean>() {

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<TbOrderBean> result) {
                        // Called before the success check, so it runs for every response that
                        // reaches onApiSuccess, whether or not the body is usable.
                        PddOrderFragment.this.hideLoading();
                        // When this check fails, the list and the empty view are left unchanged.
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            List<TbOrderBean.ListDTO> list = result.getBody().getList();
                            // Page 1 replaces the rows, even when empty, and later non-empty
                            // pages append to them.
                            if (!list.isEmpty()) {
                                if (pageNum == 1) {
                                    mAdapter.setNewData(list);
                                } else if (pageNum > 1) {
                                    // For example, page 2 with 20 items adds them after the rows
                                    // already shown.
                                    mAdapter.addData(list);
                                }
                            } else {
                                if (pageNum == 1) {
                                    mAdapter.setNewData(list);
                                }
                                // This is set for any empty page. If page 4 is empty, the earlier
                                // rows stay in the adapter.
                                mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
