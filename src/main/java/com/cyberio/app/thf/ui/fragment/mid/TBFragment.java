/*
 * Shows a paged list of items for the category in the "code" argument. A tapped item's materialUrl
 * is opened directly through openByUrl, with no conversion request. initView sets up the list and
 * click handler, then initData asks for page 1 and installs load-more. Every page goes through
 * getTbDownItems with pageNum, a pageSize of 20 and code as JSON. In practice the pageNum field
 * holds the last page that loaded, and load-more asks for the one after it.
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
import com.cyberio.app.thf.adapter.BaseItemsAdapter3;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean3;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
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

public class TBFragment extends BaseFragment {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;

    private BaseItemsAdapter3 baseItemsAdapter;
    /**
     * Next page to request. Back to 1 whenever the page's view is built again (initData), then
     * grown by load-more, as pull-to-refresh is off.
     */
    private int pageNum = 1;
    /**
     * Category sent with every list request, read from getArguments() in initView.
     */
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        code = getArguments().getString("code");
        sr_layout.setEnableRefresh(false);
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        baseItemsAdapter = new BaseItemsAdapter3();
        rv_detail.setAdapter(baseItemsAdapter);

        //打开到淘宝详情
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The indicator is shown on every tap, before the login check; onResume is where
                // this class hides it again.
                showLoading();
                BaseItemsBean3 baseItemsBean = baseItemsAdapter.getItem(position);

              //判断是否登录
                if (UserUtils.checkUserLogin(getContext())) {
                    String content = baseItemsBean.getMaterialUrl();
                    // No request is made here; the link is opened exactly as the item gives it.
                    openByUrl(getContext(), content);

                }
            }
        });
    }

    @Override
    protected void initData() {
        // A rebuilt view starts again from page 1, whose reply replaces the adapter's data.
        pageNum = 1;
        getTbDownItems(pageNum, code);
        //上拉加载
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter only goes up once the next page has loaded. The footer closes
                // right after the request is sent.
                getTbDownItems(pageNum + 1, code);
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * 分页获取淘宝商品列表
     */
    private void getTbDownItems(int pageNum, String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", 20);
        map.put("code", time);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
        OkUtils.getInstance().api.getTbDownItems(body).compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseItemsBean3>() {
                    @Override
                    public void onApiSuccess(ApiListResult<BaseItemsBean3> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<BaseItemsBean3> items = result.getItems();
                            if (items!=null){
                                // The field becomes the page just loaded. Starting at 1, load-more
                                // asks for 2; on success the field reads 2, so the next scroll
                                // asks for 3.
                                TBFragment.this.pageNum = pageNum;
                                if (pageNum == 1) {
                                    baseItemsAdapter.setNewData(items);
                                } else if (pageNum > 1) {
                                    baseItemsAdapter.addData(items);
                                }
                            }else {
                                // A null item list shows the empty layout on any page. It leaves
                                // the field at the last page loaded, so the next load-more asks
                                // for the same page again.
                                baseItemsAdapter.setEmptyView(R.layout.data_null_layout,rv_detail);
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

    @Override
    public void onResume() {
        super.onResume();
        // Hides the indicator shown by a tap whenever the fragment resumes.
        hideLoading();
    }
}
