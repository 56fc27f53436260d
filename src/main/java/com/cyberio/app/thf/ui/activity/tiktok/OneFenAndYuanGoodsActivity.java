/*
 * Shows a paged list of goods for either the one-fen offer or the one-yuan offer, chosen by the
 * "string" intent extra. initView reads the type, sets the title and builds the list. initData
 * loads page 1 and wires pull-to-refresh and load-more to getOneFenOrYuanGoodsList, which posts a
 * JSON page request to one of two endpoints. Page 1 replaces the adapter data and later pages are
 * appended. restorePage steps the shared pageNum back when a later page fails. Tapping an item
 * opens the goods detail screen with the item's goods id.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.OneFenAndYuanGoodsAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OneFenAndYuanGoodsActivity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private OneFenAndYuanGoodsAdapter mAdapter;
    private String mType;
    /**
     * Next page to ask for. It starts at 1, refresh resets it to 1, load-more raises it, and
     * restorePage may lower it.
     */
    private int pageNum = 1;

    @Override
    protected void initView() {
        mType = getIntent().getStringExtra("string");
        // Any other extra, including a missing one, gets the one-yuan title here and the one-yuan
        // endpoint in the request.
        setTitle("分".equals(mType) ? "1分购" : "1元购");
        initRecyclerView();
    }

    private void initRecyclerView() {
        rv_detail.addItemDecoration(new VerticalItemDecoration(10, mActivity, true));
        rv_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new OneFenAndYuanGoodsAdapter();
        rv_detail.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BaseItemsBean bean = mAdapter.getItem(position);
            if (bean == null) return;
            GoodsDetailActivity.startGoodsDetailActivity(mActivity, "douyin", bean.getHyxGoodId());
        });
    }

    @Override
    protected void initData() {
        getOneFenOrYuanGoodsList(pageNum);
        sr_layout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getOneFenOrYuanGoodsList(pageNum);
            // The refresh indicator is closed as soon as the request is sent, not when it answers.
            // showLoading and hideLoading in the observer cover the wait.
            sr_layout.finishRefresh();
        });
        sr_layout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request. An empty page does not stop the next
            // pull from asking for the following number; a failed page lowers it back.
            pageNum += 1;
            getOneFenOrYuanGoodsList(pageNum);
            sr_layout.finishLoadMore();
        });
    }

    /**
     * The parameter hides the field of the same name. The observer below reads this captured
     * value, so it sees the page this request asked for even if the field has moved since.
     */
    private void getOneFenOrYuanGoodsList(int pageNum) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        Gson gson = new Gson();
        // For page 2 the body is a JSON object with pageNum 2 and pageSize 20.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(params));
        Observable<ApiResult<List<BaseItemsBean>>> observable;
        if ("分".equals(mType)) {
            observable = OkUtils.getInstance().api.getOneFenGoodsList(body);
        } else {
            observable = OkUtils.getInstance().api.getOneYuanGoodsList(body);
        }

        observable.compose(RxSchedulers.ioMain()).compose(bindUntilDestroy()).subscribe(
                new ApiObserver<List<BaseItemsBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiError() {
                        // Handing the requested page back lets the next load-more ask for the same
                        // page again.
                        restorePage(pageNum);
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<BaseItemsBean>> result) {
                        // A result rejected here is treated like an API error, and the page number
                        // is rolled back.
                        if (!isSuccessAndBodyNotNull(result)) {
                            restorePage(pageNum);
                            return;
                        }
                        List<BaseItemsBean> list = result.getBody();
                        if (ListUtils.notEmpty(result.getBody())) {
                            // Page 1 replaces whatever the list showed, so a refresh does not keep
                            // stale rows. Later pages are appended after them.
                            if (pageNum == 1) {
                                mAdapter.setNewData(list);
                            } else if (pageNum > 1) {
                                mAdapter.addData(list);
                            }
                        } else {
                            // On an empty or null list only a toast appears. The adapter is
                            // untouched and pageNum stays raised.
                            ToastUtils.showShort("暂无更多数据");
                        }
                    }
                });

    }

    /**
     * pageNum is lowered only while it still equals the failed page and that page is above 1.
     * Example: load-more moves pageNum to 3 and page 3 fails, so pageNum goes back to 2. If a
     * refresh has already reset it to 1, it is left alone, and a failed page 1 never changes it.
     */
    private void restorePage(int failedPage) {
        if (failedPage > 1 && pageNum == failedPage) {
            pageNum = failedPage - 1;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_recycler_layout;
    }

    @Override
    public String getToolBarTitle() {
        // The title shown comes from setTitle in initView, not from this value.
        return "";
    }
}
