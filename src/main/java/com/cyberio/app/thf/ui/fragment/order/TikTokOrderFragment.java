/*
 * Displays a paged list of orders from the order-list API. Each request posts a JSON body with
 * plat "dy", the page number, a page size of 20 and a code taken from the fragment arguments.
 * initView must run before initData, because the first fetch and the refresh listeners use the
 * adapter and code that initView sets up. Pull-to-refresh resets the shared pageNum field to 1 and
 * load-more increments it. Each response replaces the list on page 1 or appends on later pages,
 * and a failed later page rolls the counter back.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TikTokOrderAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseOrderBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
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

//抖音订单
public class TikTokOrderFragment extends BaseFragment {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private TikTokOrderAdapter mAdapter;
    private String code;
    /**
     * Page last requested, starting at 1; the refresh, load-more and error callbacks all read or
     * change it.
     */
    private int pageNum = 1;

    @Override
    protected int layout() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null, or this throws; a missing "code" key gives null, which
        // Gson omits from the request body by default.
        code = getArguments().getString("code");
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TikTokOrderAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseOrderBean item = mAdapter.getItem(position);
                // Tapping a row opens the goods detail screen for that order's getHyxGoodId value.
                GoodsDetailActivity.startGoodsDetailActivity(getContext(), "douyin", item.getHyxGoodId());

            }
        });
    }

    @Override
    protected void initData() {
        // First load, page 1.
        getOrderList(pageNum, code);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                pageNum = 1;
                getOrderList(pageNum, code);
                // Runs right after the request is sent, so the indicator stops without waiting for
                // the response.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before fetching, and onApiError undoes it if that page
                // fails: for example 2 becomes 3, the request for 3 fails, and the field goes back
                // to 2.
                pageNum += 1;

                getOrderList(pageNum, code);
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * The pageNum parameter shadows the field, so the callbacks below see the page this request
     * asked for, even if the field has changed since.
     */
    private void getOrderList(int pageNum, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("plat", "dy");
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", code);
        String mapString = new Gson().toJson(map);
        MediaType json = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(json, mapString);
        OkUtils.getInstance().api.getOrderList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseOrderBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<BaseOrderBean> mData) {
                        if (isSuccessAndBodyNotNull(mData)) {
                            List<BaseOrderBean> items = mData.getItems();
                            if (ListUtils.notEmpty(items)) {
                                // Page 1 replaces the list so a refresh drops old rows; later
                                // pages append to it.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(items);
                                } else if (pageNum > 1) {
                                    mAdapter.addData(items);
                                }
                            } else {
                                // An empty page at any page number shows the empty-state layout;
                                // an empty first page also clears existing items.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(new ArrayList<BaseOrderBean>());
                                }
                                mAdapter.setEmptyView(R.layout.order_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onApiError() {
                        // Rolls back only for pages after the first, and only if no newer refresh
                        // or load-more has moved the field since, so the next load-more asks for
                        // the failed page again.
                        if (pageNum > 1 && TikTokOrderFragment.this.pageNum == pageNum) {
                            TikTokOrderFragment.this.pageNum = pageNum - 1;
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Closes the loading view opened in onStart.
                        hideLoading();
                    }
                });
    }

}
