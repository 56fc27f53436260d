/*
 * Shows official events under a row of category chips, with pull-to-refresh and paged load-more.
 * getEventsCategory fills the chips. getEvents posts a JSON body with a page number, a page size
 * of 20 and a category code. It replaces the rows for page 1 and appends them for later pages.
 * Three fields carry state between these paths: list holds the categories, mCodeNameItem the
 * tapped chip, and pageNum the last page requested. Until a chip is tapped, every request uses the
 * code "tb".
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.EventsAdapter;
import com.cyberio.app.thf.adapter.EventsCategoryAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.CodeNameBean;
import com.cyberio.app.thf.entity.EventsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.OpenUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 官方活动页面
 */

public class EventsActivity extends BaseActivity {

    @BindView(R.id.rv_title)
    RecyclerView rv_title;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    /**
     * Adapter for the category chips. It shares the list field's objects, so checked flags set on
     * them show after a notify.
     */
    private EventsCategoryAdapter mCategoryAdapter;
    private EventsAdapter mAdapter;

    /**
     * Set by getEventsCategory. The chip click handler walks this list, so it must be non-null
     * before a chip can be tapped.
     */
    private List<CodeNameBean> list;
    private CodeNameBean mCodeNameItem;
    /**
     * The page last requested. It is reset to 1 by refresh or a chip tap, and raised by one on
     * each load-more.
     */
    private int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.base_recycler_layout;
    }

    @Override
    public String getToolBarTitle() {
        return "官方活动";
    }

    @Override
    protected void initView() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_title.setVisibility(View.VISIBLE);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        // Chips wrap onto new lines with FlowLayoutManager and are spaced 5dp apart.
        rv_title.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(5f)));
        rv_title.setLayoutManager(flowLayoutManager);
        mCategoryAdapter = new EventsCategoryAdapter();
        rv_title.setAdapter(mCategoryAdapter);
        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCodeNameItem = (CodeNameBean) mCategoryAdapter.getItem(position);

                // Clears every check before setting the tapped one, so at most one chip appears
                // selected.
                for (final CodeNameBean bean : list) {
                    if (bean.isChecked()) {
                        bean.setChecked(false);
                    }
                }
                mCodeNameItem.setChecked(true);
                // A full refresh is needed because the previously checked chip may be anywhere in
                // the list.
                mCategoryAdapter.notifyDataSetChanged();

                // A new category starts again from page 1, which replaces the rows.
                getEvents(pageNum = 1, mCodeNameItem.getCode());

            }
        });

        rv_detail.addItemDecoration(new VerticalItemDecoration(10, mActivity, true));
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new EventsAdapter();
        rv_detail.setAdapter(mAdapter);

        // Event taps go to OpenUtils.open with the tapped EventsBean and its view.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventsBean item = (EventsBean) mAdapter.getItem(position);
                OpenUtils.open(mActivity, item, view);
            }
        });
    }

    @Override
    protected void initData() {

        getEventsCategory();
        // The first event page is requested alongside the categories. mCodeNameItem is still null
        // here, so it uses "tb".
        getEvents(pageNum, mCodeNameItem != null ? mCodeNameItem.getCode() : "tb");

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNum = 1;
                getEvents(pageNum, mCodeNameItem != null ? mCodeNameItem.getCode() : "tb");
                // The refresh spinner is closed right after the request starts, not when its data
                // arrives.
                layout.finishRefresh();
            }
        });

        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // The page number rises before the request. After page 1, the first load-more asks
                // for page 2, and its rows are appended.
                pageNum++;
                getEvents(pageNum, mCodeNameItem != null ? mCodeNameItem.getCode() : "tb");
                // As with refresh, the load-more footer closes without waiting for the response.
                layout.finishLoadMore();
            }
        });
    }

    /**
     * 获取官方活动分类
     */
    private void getEventsCategory() {

        OkUtils.getInstance().api.getEventsCategory()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<CodeNameBean>>() {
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
                    public void onApiSuccess(final ApiResult<List<CodeNameBean>> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            list = response.getBody();
                            if (ListUtils.notEmpty(list)) {
                                // Marks the first chip as checked for display only. mCodeNameItem
                                // is set solely by a tap, so refresh and load-more keep sending
                                // "tb" until then. An empty or failed result leaves the chip row
                                // empty.
                                list.get(0).setChecked(true);
                                mCategoryAdapter.setNewData(list);
                            }
                        }
                    }
                });
    }


    /**
     * 获取官方活动
     */
    private void getEvents(final int pageNum, String code) {

        // For example, load-more on page 2 of category "tb" sends the keys pageNum=2, pageSize=20
        // and code="tb".
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", code);
        // Sends the map as a UTF-8 JSON request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));

        OkUtils.getInstance().api.getEvents(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<EventsBean>() {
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
                    public void onApiSuccess(final ApiListResult<EventsBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            List<EventsBean> items = response.getItems();
                            if (ListUtils.notEmpty(items)) {
                                // pageNum here is the method's parameter, not the field. Each
                                // response is applied according to the page it was requested for,
                                // even if the field has changed since. Page 1 replaces the rows
                                // and higher pages append.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(items);
                                } else if (pageNum > 1) {
                                    mAdapter.addData(items);
                                }
                            } else {
                                // An empty later page leaves the shown rows untouched. An empty
                                // first page clears the list and shows the adapter's empty view.
                                if (pageNum == 1) {
                                    mAdapter.setNewData(null);
                                    setAdapterEmptyView(mAdapter);
                                }
                            }
                        }
                    }
                });
    }
}
