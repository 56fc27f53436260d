/*
 * Shows a two-column grid of WxHomeItem entries fetched for the "code" argument. initView reads
 * that argument and sets up the list with pull-to-refresh and load-more turned off; initData then
 * requests the items with that code and hands them to the adapter. Tapping an item passes it and
 * the tapped view to OpenUtils.open. The adapter and code fields are shared between these steps,
 * so initView must run before initData.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.WxHomeItemsAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.WxHomeItem;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.utils.OpenUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class WxHomeItemsFragment extends BaseFragment {
    /**
     * Filled by WxHomeItemsFragment_ViewBinding, which nulls them again on unbind.
     */
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.rv_detail)
    RecyclerView rv_detail;
    private WxHomeItemsAdapter mAdapter;
    private String code;

    @Override
    protected int layout() {
        return R.layout.base_recycler_layout;
    }

    @Override
    protected void initView() {
        // getArguments() returns null when the fragment was created without a bundle, which would
        // throw here; a missing "code" key leaves code null, and it is passed on to getWxHomeItem
        // unchanged.
        code = getArguments().getString("code");
        sr_layout.setEnableRefresh(false);//是否启用下拉刷新功能
        sr_layout.setEnableLoadMore(false);
        rv_detail.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Tells the RecyclerView that adapter content changes do not alter its own size, so it can
        // skip a full relayout when items change.
        rv_detail.setHasFixedSize(true);
        GridDecoration itemDecoration = new GridDecoration(10, 10, 2);
        rv_detail.addItemDecoration(itemDecoration);
        mAdapter = new WxHomeItemsAdapter();
        mAdapter.openLoadAnimation();//动画
        rv_detail.setAdapter(mAdapter);
        //设置监听
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position comes from the adapter's click callback, so getItem returns the tapped
                // entry; the cast relies on the adapter holding only WxHomeItem objects, which is
                // what setNewData gives it below.
                WxHomeItem mainMsgBeanData = (WxHomeItem) mAdapter.getItem(position);
                OpenUtils.open(getBaseActivity(), mainMsgBeanData, view);
            }
        });
    }

    @Override
    protected void initData() {
        getWxHomeItem(code);
    }

    private void getWxHomeItem(String code) {
        OkUtils.getInstance().api.getWxHomeItem(code)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<WxHomeItem>() {
                    @Override
                    public void onStart(Disposable d) {
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiListResult<WxHomeItem> result) {
                        // When the result fails this check, the adapter keeps its current list, so
                        // a failed load leaves the old items on screen; onStart and onComplete are
                        // empty, so this fragment drives no loading indicator.
                        if (isSuccessAndBodyNotNull(result)) {
                            List<WxHomeItem> homeItemList = result.getItems();
                            // setNewData replaces the whole list rather than appending to it,
                            // which fits load-more being disabled.
                            mAdapter.setNewData(homeItemList);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
