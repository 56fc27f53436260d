/*
 * Shows a paged list of items posted for by JSON, filtered by the "code" and "type" strings from
 * the fragment's arguments. initView reads those arguments and wires up the list and the tap
 * handler. initData then sends page 1 and registers load-more, which raises pageNum and requests
 * the next page. Each response replaces the adapter data or appends to it, depending on the page
 * number that request was sent with. Tapping an item opens its material URL in WebActivity, but
 * only after the login check passes.
 */
package com.cyberio.app.thf.ui.fragment.mid;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter2;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean2;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VIPFragment extends BaseFragment {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private BaseItemsAdapter2 baseItemsAdapter;
    /**
     * Read once in initView, then reused for every page request as the "code" JSON field;
     * channelType below does the same for "channelType".
     */
    private String code;
    private String channelType;
    /**
     * Load-more counter. It only goes up until initData sets it back to 1, and no callback here
     * steps it down.
     */
    private int pageNum = 1;


    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        code = arguments.getString("code");
        channelType = arguments.getString("type");
        // With pull-to-refresh turned off, load-more at the bottom of the list is the only way to
        // fetch further pages.
        sr_layout.setEnableRefresh(false);
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        baseItemsAdapter = new BaseItemsAdapter2();
        rv_detail.setAdapter(baseItemsAdapter);
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                BaseItemsBean2 baseItemsBean2 = (BaseItemsBean2) baseItemsAdapter.getItem(i);
                // The tap opens the page only when checkUserLogin returns true; otherwise this
                // handler does nothing more.
                if (UserUtils.checkUserLogin(getContext())){
                    String materialUrl = baseItemsBean2.getMaterialUrl();
                    WebActivity.startWebActivity(getContext(), materialUrl);
                }

            }
        });
    }


    @Override
    protected void initData() {

        // The first request of each built view (a platform switch builds it again on the same
        // fragment) uses pageNum 1, so onApiSuccess replaces the adapter data instead of appending.
        pageNum = 1;
        getVipDownItems(pageNum,code,channelType);
        sr_layout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                getVipDownItems(pageNum,code,channelType);
                // Closes the load-more indicator straight away, before the request sent just above
                // has answered.
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * The pageNum parameter hides the field and is captured by the observer below. Each response
     * is therefore placed by the page it asked for, not by whatever the field holds when it
     * returns.
     */
    private void getVipDownItems(int pageNum, String code,String channelType) {
        HashMap maps=new HashMap();
        maps.put("pageNum",pageNum);
        maps.put("pageSize",20);
        maps.put("code",code);
        maps.put("channelType",channelType);
        // Gson turns the map into the JSON body. For example, page 2 gives pageNum 2 and pageSize
        // 20, alongside code and channelType.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(maps));
        OkUtils.getInstance().api.getVipDownItems(body).compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy()).subscribe(new ApiListObserver<BaseItemsBean2>() {
            @Override
            public Activity getActivity() {
                return getBaseActivity();
            }

            @Override
            public void onStart(Disposable d) {

            }

            @Override
            public void onApiSuccess(ApiListResult<BaseItemsBean2> response) {
                if (isSuccessAndBodyNotNull(response)) {
                    List<BaseItemsBean2> items = response.getItems();
                    if (items != null) {
                        // Page 1 replaces what the adapter holds, so a rebuilt view starts from
                        // scratch; any higher page is appended after the items already shown.
                        if (pageNum == 1) {
                            baseItemsAdapter.setNewData(items);
                        } else if (pageNum > 1) {
                            baseItemsAdapter.addData(items);
                        }
                    } else {
                        // A null item list shows the empty-state layout. An empty but non-null
                        // list on page 1 instead goes through setNewData and clears the adapter.
                        baseItemsAdapter.setEmptyView(R.layout.data_null_layout, rv_detail);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the base fragment's loading view on every resume; this class never calls
        // showLoading itself.
        hideLoading();
    }
}
