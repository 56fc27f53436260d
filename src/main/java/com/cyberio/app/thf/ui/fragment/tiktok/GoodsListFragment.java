/*
 * Shows one category's goods as a two-column grid with pull-to-refresh and load-more; the category
 * code comes from the fragment arguments. getGoodsList posts a JSON page request, and on success
 * it replaces the list for page 1 or appends for later pages, recording the page it fetched in
 * pageNum. Tapping an item opens its detail screen.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TikTokGoodsAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.TikTokGoodsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GoodsListFragment extends BaseFragment {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;//下拉刷新控件
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private TikTokGoodsAdapter mAdapter;
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        // Relies on arguments being set before the fragment is attached, as TopItemsAdapter does;
        // getArguments() would be null for a fragment created without them.
        code = getArguments().getString("code");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_detail.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_detail.setHasFixedSize(true);
        GridDecoration gridDecoration = new GridDecoration(10, 10, 2);
        rv_detail.addItemDecoration(gridDecoration);
        mAdapter = new TikTokGoodsAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TikTokGoodsBean item = mAdapter.getItem(position);
                if (item == null) return;
                // The fixed "douyin" string and the item's own good id are what the detail screen
                // receives to identify the product.
                GoodsDetailActivity.startGoodsDetailActivity(getContext(), "douyin", item.getHyxGoodId());
            }
        });

    }

    /**
     * 1-based page index: reset to 1 on refresh and advanced when a load-more page succeeds.
     */
    private int pageNum = 1;

    @Override
    protected void initData() {
        // The first page is requested right away; the listeners are attached afterwards, so only
        // later gestures trigger refresh or load-more.
        getGoodsList(pageNum);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getGoodsList(pageNum);
                // The refresh animation is ended as soon as the request starts, not when data
                // arrives; the loading indicator from getGoodsList covers the wait.
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageNum is not advanced here but only when the response succeeds, so a failed
                // load-more asks for the same next page again the next time.
                getGoodsList(pageNum + 1);
                sr_layout.finishLoadMore();
            }
        });
    }

    /**
     * 获取商品列表
     *
     * @param pageNum 分页页数
     */
    private void getGoodsList(int pageNum) {
        // The map is serialized by Gson into a JSON object with keys pageNum, pageSize and code,
        // for example page 2 of 20 items for the current category.
        HashMap map = new HashMap();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getGoodsList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TikTokGoodsBean>>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TikTokGoodsBean>> apiResult) {
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            List<TikTokGoodsBean> body = apiResult.getBody();
                            // The parameter shadows the field, so the qualified name is needed;
                            // the field records the page just fetched even when that page came
                            // back empty.
                            GoodsListFragment.this.pageNum = pageNum;
                            if (ListUtils.notEmpty(body)) {
                                // Page 1 replaces the whole list, and later pages append; for
                                // example, if page 3 returns nothing, the toast shows, pageNum
                                // becomes 3, and the next load-more requests page 4.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(body);
                                } else if (pageNum > 1) {
                                    mAdapter.addData(body);
                                }
                            } else {
                                ToastUtils.showShort("暂无更多数据");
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
