/*
 * Lists goods fetched through MainPresenter with pull-to-refresh and load-more, using priceCid 1
 * in every request. initData makes this fragment the presenter's view and sends the first request.
 * GET_DETAIL serialises a ModelBean holding the URL, version and page params, and passes the JSON
 * string to the presenter. Results arrive in onSuccess and onError, which use the shared pageId
 * field to choose between replacing and appending, or to undo a failed load-more. A non-empty
 * error message is shown as a toast.
 */
package com.cyberio.app.thf.ui.fragment.more;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RecommendAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TenToTwentyFragment extends BaseFragment implements IMainView.IMainShow {

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    private RecommendAdapter recommendAdapter;
    /**
     * Page counter shared by the request builder and both callbacks: refresh sets it to 1,
     * load-more adds 1, and a failure above 1 takes 1 away.
     */
    private int pageId = 1;
    private MainPresenter presenter;
    private Gson gson;

    @Override
    protected int layout() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initView() {
        // Both onSuccess and onError hide this loading view.
        showLoading();
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter();
        rv_detail.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                DetailBean.DataDTO.ListDTO listDTO = (DetailBean.DataDTO.ListDTO) recommendAdapter.getItem(i);
                String link = listDTO.getCouponLink();
                String shopType = listDTO.getShopType();
                // shopType "1" goes through openByUrl with the coupon link, or with the item link
                // when the coupon link is null or empty. Every other shopType opens the item link
                // in WebActivity.
                if (shopType.equals("1")) {
                    if (!TextUtils.isEmpty(link)) {
                        openByUrl(getContext(), link);
                    } else {
                        openByUrl(getContext(), listDTO.getItemLink());
                    }
                } else {
                    String itemLink = listDTO.getItemLink();
                    WebActivity.startWebActivity(getContext(), itemLink);
                }

            }
        });
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 before the request makes its answer replace the list instead of
                // extending it.
                pageId = 1;
                GET_DETAIL(pageId);
                sr_layout.finishRefresh();
            }
        });
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageId++;
                GET_DETAIL(pageId);
                // The indicator is finished straight away, without waiting for the presenter's
                // callback.
                sr_layout.finishLoadMore();

            }
        });
    }


    @Override
    protected void initData() {
        setAdapterView(recommendAdapter);
        presenter = new MainPresenter();
        presenter.setView(this);
        gson = new Gson();
        // Runs only after presenter and gson exist, since GET_DETAIL uses both.
        GET_DETAIL(pageId);
    }

    /**
     * Each call sends pageSize 20, priceCid 1 and the given page. For example, pageId 4 puts 4
     * into the params of a new ModelBean.
     */
    private void GET_DETAIL(int pageId) {
        ModelBean modelBean = new ModelBean();
        modelBean.setUrl("https://openapi.dataoke.com/api/goods/explosive-goods-list");
        modelBean.setVersion("v1.0.0");
        ModelBean.ParamsDTO paramsDTO = new ModelBean.ParamsDTO();
        paramsDTO.setPageId(pageId);
        paramsDTO.setPageSize(20);
        paramsDTO.setPriceCid(1);
        modelBean.setParams(paramsDTO);
        String jsonString = gson.toJson(modelBean);
        presenter.GET_DETAIL(jsonString);
    }

    @Override
    public void onSuccess(Object data) {
        hideLoading();
        if (data instanceof DetailBean) {
            DetailBean detailBean = (DetailBean) data;
            // The list is taken from the response's data object and placed according to the
            // current pageId field.
            List<DetailBean.DataDTO.ListDTO> list = detailBean.getData().getList();
            // An empty page changes nothing here, with no toast, so the list and pageId stay as
            // they were.
            if (!list.isEmpty()) {
                if (pageId == 1) {
                    recommendAdapter.setNewData(list);
                } else if (pageId > 1) {
                    recommendAdapter.addData(list);
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        hideLoading();
        // Rolls back the load-more increment so that the same page is asked for again: failing at
        // page 2 returns pageId to 1, and the next load-more sends 2. The first page stays at 1.
        if (pageId > 1) {
            pageId--;
        }
        // The toast appears only while the fragment has a context and the message is not null or
        // empty.
        if (getContext() != null && !TextUtils.isEmpty(message)) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
