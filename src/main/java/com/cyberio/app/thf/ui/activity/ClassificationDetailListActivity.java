/*
 * Shows a paged goods list for the sub-category id passed in the Intent as "cid", titled with
 * "name". Each page request is a ModelBean serialized with Gson and handed to MainPresenter, which
 * answers through the IMainShow callbacks onSuccess and onError. pageId is shared state: refresh
 * resets it to 1 and replaces the list, load-more increments it and appends, and a failed request
 * steps it back. initData must run before any refresh or load-more, because it creates the
 * presenter and Gson that GET_DETAIL uses.
 */
package com.cyberio.app.thf.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.ClassificationDetailListAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ClassificationDetailListActivity extends BaseActivity implements IMainView.IMainShow {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private ClassificationDetailListAdapter mAdapter;
    private String name;
    private String id;
    /**
     * Page 1 replaces the adapter's data, and higher pages are appended to it.
     */
    private int pageId = 1;
    private final int pageSize = 10;
    private MainPresenter presenter;
    // 构造Gson解析器
    private Gson gson;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_detail_list;
    }

    @Override
    public String getToolBarTitle() {
        return "商品详情";
    }

    @Override
    protected void initView() {
        // Loading stays visible until the first response reaches onSuccess or onError.
        showLoading();
        // 接收从上一个界面传过来的Intent
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        id = intent.getStringExtra("cid");

        setTitle(name);
        onClick();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClassificationDetailListAdapter();
        rv_detail.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击item监听
                DetailBean.DataDTO.ListDTO itemBean = mAdapter.getItem(position);
                // Items whose shopType is "1" open their item link through openByUrl; every other
                // type opens it in WebActivity.
                if (itemBean.getShopType().equals("1")) {
                    openByUrl(mActivity, itemBean.getItemLink());
                } else {
                    WebActivity.startWebActivity(mActivity, itemBean.getItemLink());
                }
            }
        });

        // A tap on a child view follows the same shopType routing but uses the coupon link instead
        // of the item link.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DetailBean.DataDTO.ListDTO itemBean = mAdapter.getItem(position);
                if (itemBean.getShopType().equals("1")) {
                    openByUrl(mActivity, itemBean.getCouponLink());
                } else {
                    WebActivity.startWebActivity(mActivity, itemBean.getCouponLink());
                }
            }
        });

        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                pageId = 1;
                GET_DETAIL(pageId, pageSize, id);

                // The refresh indicator is stopped as soon as the request is sent, not when its
                // response arrives.
                sr_layout.finishRefresh();
            }
        });

        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onError undoes this if the request
                // fails.
                pageId++;
                GET_DETAIL(pageId, pageSize, id);

                sr_layout.finishLoadMore();
            }
        });
    }

    private void onClick() {
        getTitleBar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the title bar scrolls the list back to the top.
                rv_detail.smoothScrollToPosition(0);
            }
        });
    }

    @Override
    protected void initData() {
        setAdapterView(mAdapter);

        presenter = new MainPresenter();
        presenter.setView(this);

        gson = new Gson();
        // First request, for page 1 with 10 items.
        GET_DETAIL(pageId, pageSize, id);
    }

    /**
     * Packs endpoint, API version and paging parameters into one JSON string, which the presenter
     * sends as the request body.
     */
    private void GET_DETAIL(int pageId, int pageSize, String cid) {
        ModelBean modelBean = new ModelBean();
        modelBean.setUrl("https://openapi.dataoke.com/api/goods/get-goods-list");
        modelBean.setVersion("v1.2.4");
        ModelBean.ParamsDTO paramsDTO = new ModelBean.ParamsDTO();
        paramsDTO.setPageId(pageId);
        paramsDTO.setPageSize(pageSize);
        paramsDTO.setSubcid(cid);
        modelBean.setParams(paramsDTO);
        String json = gson.toJson(modelBean);
        presenter.GET_DETAIL(json);
    }

    @Override
    public void onSuccess(Object data) {
        hideLoading();

        // Only a DetailBean is handled; any other result just hides the loading indicator.
        if (data instanceof DetailBean) {
            DetailBean detailBean = (DetailBean) data;
            List<DetailBean.DataDTO.ListDTO> list = detailBean.getData().getList();

            // Example: a response with 10 items while pageId is 3 is appended, and an empty list
            // on any page only shows the "no more data" toast.
            if (!list.isEmpty() && (pageId == 1)) {
                mAdapter.setNewData(list);
            } else if (!list.isEmpty() && (pageId > 1)) {
                mAdapter.addData(list);
            } else {
                ToastUtils.showShort("暂无更多数据");
            }
        }
    }

    @Override
    public void onError(String msg) {
        hideLoading();
        // Example: a load-more that moved pageId from 2 to 3 and failed returns it to 2, so the
        // next load-more asks for page 3 again; page 1 is never lowered.
        if (pageId > 1) {
            pageId--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this screen from the presenter that was attached in initData.
        presenter.detachView();
    }
}
