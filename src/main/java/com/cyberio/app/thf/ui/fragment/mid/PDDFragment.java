/*
 * Shows a paged list of items for the category in the "code" argument. A tap by a logged-in user
 * sends the item's sign and link to getPddUnion, and the URL in its reply goes to openPddByUrl.
 * initView sets up the list and click handler, then initData asks for page 1 and installs
 * load-more. Every page goes through getPddDownItems with pageNum, a pageSize of 20 and code as
 * JSON. The pageNum field is shared state: load-more raises it before sending, and onApiError
 * lowers it again under a guard.
 */
package com.cyberio.app.thf.ui.fragment.mid;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter1;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.PddUnionBean;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PDDFragment extends BaseFragment {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private BaseItemsAdapter1 baseItemsAdapter;
    /**
     * Next page to request. Back to 1 whenever the page's view is built again (initData), then
     * grown by load-more, as pull-to-refresh is off.
     */
    private int pageNum = 1;
    /**
     * Category sent with every list request. initView reads it from getArguments(), which needs an
     * arguments Bundle set before the view is built.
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
        baseItemsAdapter = new BaseItemsAdapter1();
        rv_detail.setAdapter(baseItemsAdapter);

        //打开到拼多多详情
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseItemsBean baseItemsBean = baseItemsAdapter.getItem(position);
                //判断是否登录
                if (UserUtils.checkUserLogin(getContext())) {
                    String content = baseItemsBean.getMaterialUrl();
                    String goodsSign = baseItemsBean.getHyxGoodId();
                    // The item's getHyxGoodId value is sent as goodsSign and its materialUrl as
                    // content.
                    getPddUnion(goodsSign, content);
                }
            }
        });
    }

    @Override
    protected void initData() {
        pageNum = 1;
        getPddDownItems(pageNum, code);
        //上拉加载
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter goes up before the request and is undone if that page fails, so the
                // next scroll asks for the same page again.
                pageNum++;
                getPddDownItems(pageNum, code);
                // The footer closes as soon as the request is sent, not when its reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 分页获取拼多多商品列表
     */
    private void getPddDownItems(int pageNum, String time) {
        // The pageNum parameter shadows the field. In the callbacks it is the page this request
        // asked for, while PDDFragment.this.pageNum is the shared counter, which a later load-more
        // may already have moved. The parameter named time carries the category code.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", time);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getPddDownItems(body).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseItemsBean>() {
                    @Override
                    public void onApiSuccess(ApiListResult<BaseItemsBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<BaseItemsBean> items = result.getItems();
                            if (items!=null){
                                // Page 1 replaces the list and later pages append. Success leaves
                                // the counter alone, since load-more already raised it.
                                if (pageNum == 1) {
                                    baseItemsAdapter.setNewData(items);
                                } else if (pageNum > 1) {
                                    baseItemsAdapter.addData(items);
                                }
                            }else {
                                // A null item list shows the empty layout on any page and keeps
                                // the raised counter. For example, an empty page 3 leaves the
                                // field at 3, so the next load-more asks for 4.
                                baseItemsAdapter.setEmptyView(R.layout.data_null_layout,rv_detail);
                            }
                        }

                    }

                    @Override
                    public void onApiError() {
                        // Lowers the counter only if no later load-more has moved it. If the field
                        // is 3 and page 3 fails, it drops to 2 and the next scroll asks for 3
                        // again. If another scroll had already raised it to 4, the failure of 3
                        // leaves 4. A failed page 1 is never undone.
                        if (pageNum > 1 && PDDFragment.this.pageNum == pageNum) {
                            PDDFragment.this.pageNum = pageNum - 1;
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
     * PDD转链
     */
    private void getPddUnion(String goodsSign, String content) {
        // The body holds the two item values under goodsSign and content; key order follows the
        // HashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsSign", goodsSign);
        map.put("content", content);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        OkUtils.getInstance().api.getPddUnion(body).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiObserver<PddUnionBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<PddUnionBean> result) {
                        // When isSuccessAndBodyNotNull accepts the reply, its url goes to
                        // openPddByUrl. onStart and onComplete show and hide the loading indicator
                        // around the request.
                        if (isSuccessAndBodyNotNull(result)) {
                            PddUnionBean body = result.getBody();
                            openPddByUrl( body.getUrl());
                        }
                    }

                    @Override
                    public Activity getActivity() {
                        // The observer is given the current top activity from ActivityUtils rather
                        // than this fragment's host activity.
                        return ActivityUtils.getTopActivity();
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
}
