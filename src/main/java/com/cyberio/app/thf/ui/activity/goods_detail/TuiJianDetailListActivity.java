/*
 * Shows a paged, pull-to-refresh list of recommended goods and opens a tapped item's link in
 * WebActivity. initView shows the loading view, attaches the title-bar listener and wires the
 * RecyclerView and refresh callbacks; initData creates the MainPresenter and Gson, then requests
 * page 1. Every request goes through GET_DETAIL, which turns a ModelBean into JSON for
 * presenter.GET_DETAIL, and the presenter answers through onSuccess or onError. The pageId field
 * is shared by the refresh, load-more and response paths, and it decides whether a response
 * replaces or extends the adapter's data.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RecommendAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 精选推荐详情列表
 */
public class TuiJianDetailListActivity extends BaseActivity implements IMainView.IMainShow {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private MainPresenter presenter;
    private Gson gson;
    private RecommendAdapter mAdapter;
    /**
     * Page being requested, starting at 1; onSuccess reads it after the reply arrives to choose
     * between replacing and appending.
     */
    private int pageId = 1;
    private int pageSize = 20;

    @Override
    public int getLayoutId() {
        return R.layout.activity_classification_detail_list;
    }

    @Override
    public String getToolBarTitle() {
        return "精选推荐";
    }

    @Override
    protected void initView() {
        showLoading();
        onClick();
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_detail.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new RecommendAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item is cast to the list entry type that onSuccess feeds in, so the
                // tapped row's link can be passed to WebActivity.
                DetailBean.DataDTO.ListDTO item = (DetailBean.DataDTO.ListDTO) mAdapter.getItem(position);
                WebActivity.startWebActivity(mActivity, item.getItemLink());
            }
        });
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so the matching response replaces the whole list
                // instead of appending to it.
                pageId = 1;
                GET_DETAIL(pageId, pageSize);
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // pageId is raised before the request; for example, after the first page it
                // becomes 2, and onSuccess then appends the reply.
                pageId++;
                GET_DETAIL(pageId, pageSize);
                sr_layout.finishLoadMore();
            }
        });
    }

    private void onClick() {
        getTitleBar().setOnClickListener(new TuiJianDetailListClickListener(this));
    }

    @Override
    protected void initData() {
        // Relies on mAdapter having been created in initRecyclerView during initView.
        setAdapterView(mAdapter);
        presenter = new MainPresenter();
        presenter.setView(this);
        gson = new Gson();
        GET_DETAIL(pageId, pageSize);
    }

    private void GET_DETAIL(int pageId, int pageSize) {
        ModelBean bean = new ModelBean();
        bean.setUrl("https://openapi.dataoke.com/api/live/goods-list");
        bean.setVersion("v1.0.0");
        ModelBean.ParamsDTO paramsDTO = new ModelBean.ParamsDTO();
        paramsDTO.setPageId(pageId);
        paramsDTO.setPageSize(pageSize);
        bean.setParams(paramsDTO);
        // The whole bean is sent as one JSON string; pageId and pageSize are the only params set
        // here.
        String bodyYaoWen = gson.toJson(bean);
        presenter.GET_DETAIL(bodyYaoWen);
    }

    @Override
    public void onSuccess(Object response) {
        hideLoading();
        if (response instanceof DetailBean) {
            List<DetailBean.DataDTO.ListDTO> list = ((DetailBean) response).getData().getList();
            // pageId still holds the page just requested, so a non-empty page 1 replaces the data
            // and a non-empty later page is appended; an empty list at any page only shows the
            // no-more-data toast.
            if (ListUtils.notEmpty(list) && pageId == 1) {
                mAdapter.setNewData(list);
            } else if (ListUtils.notEmpty(list) && pageId > 1) {
                mAdapter.addData(list);
            } else {
                ToastUtils.showShort("暂无更多数据");
            }
        }
    }

    @Override
    public void onError(String error) {
        // An error hides loading and steps pageId back after a failed load-more. The list is left
        // as it was.
        hideLoading();
        if (pageId > 1) {
            pageId--;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the presenter.setView done in initData.
        presenter.detachView();
    }

}
