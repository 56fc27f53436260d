/*
 * Shows a paged list of items for the category in the "code" argument. On a tap it converts the
 * item's link into a short URL that the app opens. initView sets up the list and its click
 * handler, then initData asks for page 1 and installs load-more. Every page goes through
 * getJdDownItems, which posts pageNum, a pageSize of 20 and code as JSON. The pageNum field is the
 * state those requests share: it holds the next page to ask for and moves forward only inside a
 * successful reply.
 */
package com.cyberio.app.thf.ui.fragment.mid;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.UserUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JDFragment extends BaseFragment {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private BaseItemsAdapter baseItemsAdapter;
    /**
     * Next page to request. Back to 1 whenever the page's view is built again (initData), then
     * grown as each page arrives, as pull-to-refresh is off.
     */
    private int pageNum = 1;
    /**
     * Category sent with every list request. initView reads it from getArguments(), so the
     * fragment needs an arguments Bundle before its view is built, or that call fails on null.
     */
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        code = getArguments().getString("code");
        // Only load-more is enabled, so page 1 is fetched from initData, once per built view.
        sr_layout.setEnableRefresh(false);
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        baseItemsAdapter = new BaseItemsAdapter();
        rv_detail.setAdapter(baseItemsAdapter);

        //打开到京东详情
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseItemsBean baseItemsBean = baseItemsAdapter.getItem(position);
                // checkUserLogin decides whether anything happens; when it returns false no
                // request is made. The item's materialUrl goes unchanged to getJD.
                if (UserUtils.checkUserLogin(getContext())) {
                    String materialUrl = baseItemsBean.getMaterialUrl();
                    getJD(materialUrl);
                }
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        getJdDownItems(pageNum, code);
        //上拉加载
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up only when a page arrives. If a page fails, the next scroll
                // asks for the same page again.
                getJdDownItems(pageNum, code);
                // The footer closes when the request ends, in getJdDownItems.
            }
        });
    }

    /**
     * 分页获取京东商品列表
     */
    private void getJdDownItems(int pageNum, String time) {
        // The pageNum parameter shadows the field. Inside the callbacks below, pageNum is the page
        // this request asked for, while JDFragment.this.pageNum is the shared counter. The
        // parameter named time carries the category code.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", time);
        // For page 2 of code c the body holds pageNum 2, pageSize 20 and code "c"; key order
        // follows the HashMap and is not fixed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getJdDownItems(body).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .doFinally(new Action() {
                    @Override
                    public void run() {
                        // doFinally runs after success, error or disposal, so the load-more footer
                        // closes in each case. The null check covers a run after unbind has
                        // cleared the bound views.
                        if (sr_layout != null) {
                            sr_layout.finishLoadMore();
                        }
                    }
                })
                .subscribe(new ApiListObserver<BaseItemsBean>() {
                    @Override
                    public void onApiSuccess(ApiListResult<BaseItemsBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<BaseItemsBean> items = result.getItems();
                            if (items != null) {
                                // Page 1 replaces the list and later pages append. With 20 items
                                // per page, after pages 1 and 2 the adapter holds 40 items and the
                                // field reads 3.
                                if (pageNum == 1) {
                                    baseItemsAdapter.setNewData(items);
                                } else if (pageNum > 1) {
                                    baseItemsAdapter.addData(items);
                                }
                                JDFragment.this.pageNum = pageNum + 1;
                            } else {
                                // A null item list shows the empty layout on any page, not only
                                // the first. It leaves the counter unchanged, so the next
                                // load-more asks for the same page.
                                baseItemsAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                            }
                        }

                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }
                });
    }

    /**
     * 京东转链
     */
    private void getJD(String materialUrl) {
        // onStart shows the loading indicator and onComplete hides it. A successful reply's
        // shortUrl is passed with the fragment's context to openJdByUrl.
        OkUtils.getInstance().api.getJD(materialUrl).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<JDBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            String shortUrl = result.getBody().getShortUrl();
                            openJdByUrl(getContext(),shortUrl );
                        }
                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any loading indicator still showing from getJD whenever the fragment resumes,
        // whether or not onComplete already hid it.
        hideLoading();
    }
}
