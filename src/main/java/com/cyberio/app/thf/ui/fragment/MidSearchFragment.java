/*
 * Shows paged search results for a keyword read from Hawk storage, together with a code from the
 * fragment's arguments, and opens the tapped result. initView reads both values and sets up the
 * adapter and its item click; initData runs the first search and attaches refresh and load-more
 * listeners, but only when the keyword is non-empty. searchGoods posts the page, keyword and code
 * as JSON, then replaces the list for page 1 or appends for later pages, and may roll the shared
 * pageNum back when a later page fails. The three remaining request methods fetch a link or goods
 * id for a product and open it.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.SearchAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.SearchBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.entity.PddUnionBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.orhanobut.hawk.Hawk;
import com.orhanobut.logger.Logger;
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

/**
 * 搜索的子页面
 */
public class MidSearchFragment extends BaseFragment {

    /**
     * Next page to request: refresh resets it to 1, load-more increments it before the call, and a
     * failed later page can decrement it again.
     */
    private int pageNum = 1;
    private String code;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private SearchAdapter mAdapter;
    /**
     * Read once in initView; every later search, refresh or load-more reuses this value.
     */
    private String keyword;
    //仅首次加载时显示加载框
    private int loadCount = 0;

    @Override
    protected int layout() {
        return R.layout.base_list_layout;
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null, so the fragment needs an arguments bundle when it is
        // created.
        code = getArguments().getString("code");
        keyword = Hawk.get("keyword");

        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new SearchAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SearchBean bean = mAdapter.getItem(position);
                //检查登录
                if (UserUtils.checkUserLogin(getContext())) {
                    // materialUrl is used only by the default branch, which opens it with
                    // WebActivity for any type not listed below.
                    String materialUrl = bean.getMaterialUrl();
                    String hyxGoodType = bean.getHyxGoodType();
                    Logger.e(hyxGoodType);
                    // The item's type picks the detail screen: each listed type passes its own
                    // name and the item's goods id to GoodsDetailActivity.
                    switch (hyxGoodType) {
                        case "pdd":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "pdd", bean.getHyxGoodId());
                            break;
                        case "tb":
                            // This type also needs a non-empty Tb_id on the stored user info; if
                            // absent, the loading indicator is hidden, a dialog tells the user to
                            // authorize in settings first, and no screen opens.
                            if (UserUtils.checkUserLogin(getContext()) && !TextUtils.isEmpty(UserUtils.getUserInfo().getTb_id())) {
                                GoodsDetailActivity.startGoodsDetailActivity(getContext(), "tb", bean.getHyxGoodId());
                            } else {
                                hideLoading();
                                showDialog(getContext(),"请先在“设置”中进行淘宝授权");
                            }
                            break;
                        case "jd":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "jd", bean.getHyxGoodId());
                            break;
                        case "vip":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "vip", bean.getHyxGoodId());
                            break;
                        case "douyin":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "douyin", bean.getHyxGoodId());
                            break;
                        default:
                            WebActivity.startWebActivity(getContext(), materialUrl);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        // With an empty or null keyword nothing is requested and no refresh or load-more listeners
        // are attached here, so no search runs from this fragment.
        if (!TextUtils.isEmpty(keyword)) {
            searchGoods(pageNum, keyword);
            sr_layout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    pageNum = 1;
                    searchGoods(pageNum, keyword);
                    // finishRefresh runs right after the request is started, not when its response
                    // arrives, so the refresh indicator closes before the new data is shown.
                    sr_layout.finishRefresh();
                }
            });
            sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Example: after page 1, a load-more moves pageNum to 2 and requests page 2;
                    // if that fails, onApiError moves it back to 1 so the next load-more asks for
                    // page 2 again.
                    pageNum++;
                    searchGoods(pageNum, keyword);
                    sr_layout.finishLoadMore();
                }
            });
        }
    }

    /**
     * The pageNum parameter shadows the field, and the observer below captures this parameter, so
     * each response knows which page it belongs to even if the field has changed since.
     */
    private void searchGoods(int pageNum, String searchGoods) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("keyword", searchGoods);
        params.put("code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkUtils.getInstance().api.searchGoods(requestBody)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<SearchBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<SearchBean> t) {
                        if (isSuccessAndBodyNotNull(t)) {
                            List<SearchBean> list = t.getItems();
                            if (ListUtils.notEmpty(list)) {
                                // Page 1 replaces the adapter's data and any later page appends to
                                // it, so ten items on page 3 go after those already shown.
                                if (pageNum == 1) mAdapter.setNewData(list);
                                else if (pageNum > 1) mAdapter.addData(list);
                            } else {
                                // An empty page clears the list only on page 1; on later pages the
                                // loaded items stay, and the empty view is set in both cases.
                                if (pageNum == 1) mAdapter.setNewData(null);
                                mAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                            }
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {
                        // loadCount is 0 only until the first request completes, so the loading
                        // dialog appears for the first search and not for refreshes or later
                        // pages.
                        if (loadCount == 0) showLoading();
                    }

                    @Override
                    public void onComplete() {
                        if (loadCount == 0) {
                            hideLoading();
                            loadCount++;
                        }
                    }

                    @Override
                    public void onApiError() {
                        super.onApiError();
                        // The field is rolled back only for a later page that is still the current
                        // one; if a refresh has since reset the field to 1, a failing page 2 sees
                        // 1 != 2 and leaves it alone.
                        if (pageNum > 1 && MidSearchFragment.this.pageNum == pageNum) {
                            MidSearchFragment.this.pageNum--;
                        }
                        mAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                    }
                });
    }

    /**
     * Posts the goods sign and content as JSON and passes the URL in the response body to
     * openPddByUrl, showing a loading indicator for the duration.
     */
    private void getPddUnion(String pdd_good_id, String tag) {
        Map<String, Object> params = new HashMap<>();
        params.put("goodsSign", pdd_good_id);
        params.put("content", tag);
        String updata = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), updata);
        OkUtils.getInstance().api.getPddUnion(requestBody).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy()).subscribe(new ApiObserver<PddUnionBean>() {
            @Override
            public Activity getActivity() {
                return getBaseActivity();
            }

            @Override
            public void onApiSuccess(ApiResult<PddUnionBean> t) {
                if (isSuccessAndBodyNotNull(t)) {
                    PddUnionBean body = t.getBody();
                    openPddByUrl(body.getUrl());
                }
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

    /**
     * Sends the id in the call itself rather than as a JSON body, then opens the returned short
     * URL through openJdByUrl.
     */
    private void getJD(String jd_id) {
        OkUtils.getInstance().api.getJD(jd_id).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy()).subscribe(new ApiObserver<JDBean>() {
            @Override
            public Activity getActivity() {
                return getBaseActivity();
            }

            @Override
            public void onApiSuccess(ApiResult<JDBean> t) {
                if (isSuccessAndBodyNotNull(t)) {
                    JDBean jdBean = t.getBody();
                    openJdByUrl(getBaseActivity(), jdBean.getShortUrl());
                }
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

    /**
     * Fetches union data for goodsKey and opens the detail screen for the returned goods id; the
     * platform argument, captured by the observer, decides the type.
     */
    private void union(String goodsKey, String platform) {
        OkUtils.getInstance().api.union(goodsKey).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy()).subscribe(new ApiObserver<UnionBean>() {
            @Override
            public Activity getActivity() {
                return getBaseActivity();
            }

            @Override
            public void onApiSuccess(ApiResult<UnionBean> t) {
                if (isSuccessAndBodyNotNull(t)) {
                    UnionBean itemsBean = t.getBody();
                    // Only pdd and jd are handled; any other platform value leaves the result
                    // unused and opens nothing.
                    switch (platform) {
                        case "pdd":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "pdd", itemsBean.getHyxGoodId());
                            break;
                        case "jd":
                            GoodsDetailActivity.startGoodsDetailActivity(getContext(), "jd", itemsBean.getHyxGoodId());
                            break;
                    }
                }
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
