/*
 * Shows one ranking list vertically and opens goods detail when an entry is tapped. The sort and
 * key arguments are read in initView, and the list is reloaded from them on every onResume, while
 * a SortKeyEvent received while resumed reloads with the event's values instead. Each non-empty
 * result replaces the whole list; nothing is paged or appended.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.RankingListAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.event.SortKeyEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.widget.VerticalItemDecoration;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingListFragment extends BaseFragment {

    @BindView(R.id.rv_detail)   RecyclerView rv_detail;
    private RankingListAdapter mAdapter;
    private String mSort;
    private String mKey;

    /**
     * 返回Fragment的layout布局
     *
     * @return layout资源的id
     */
    @Override
    protected int layout() {
        return R.layout.recycler_view_layout;
    }

    /**
     * 初始化UI组件
     */
    @Override
    protected void initView() {
        initExtra();
        initRecyclerView();
    }

    /**
     * getArguments must return a bundle; a fragment created without one fails here with a
     * NullPointerException. Missing keys leave mSort or mKey null, and those nulls are passed on
     * to getRankingList.
     */
    private void initExtra() {
        Bundle bundle = getArguments();
        mSort = bundle.getString("sort");
        mKey = bundle.getString("key");
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    private void initRecyclerView() {
        rv_detail.addItemDecoration(new VerticalItemDecoration(10, getContext(),true));
        rv_detail.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RankingListAdapter();
        rv_detail.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseItemsBean item = mAdapter.getItem(position);
                if (item == null) return;
                // Opens goods detail with a fixed platform string and the entry's hyxGoodId; a
                // null item at the tapped position is ignored.
                GoodsDetailActivity.startGoodsDetailActivity(getContext(),"douyin",item.getHyxGoodId());
            }
        });
    }

    /**
     * Loading happens here because initData is empty, so each return to this fragment refetches
     * with the argument values, undoing any sort applied through a SortKeyEvent.
     */
    @Override
    public void onResume() {
        super.onResume();
        getRankingList(mSort,mKey);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SortKeyEvent sortKey) {
        // The event's sort and key are used for this one request only and are not stored, and
        // events arriving while the fragment is not resumed are dropped.
        if (isResumed()) getRankingList(sortKey.getSort(),sortKey.getKey());
    }

    private void getRankingList(String sort,String key){
        OkUtils.getInstance().api.getRankingList(sort,key)
            .compose(RxSchedulers.ioMain())
            .compose(bindUntilDestroy())
            .subscribe(new ApiObserver<List<BaseItemsBean>>() {
                @Override
                public void onComplete() {
                    hideLoading();
                }

                @Override
                public Activity getActivity() {
                    return ActivityUtils.getTopActivity();
                }

                @Override
                public void onStart(Disposable d) {
                    showLoading();
                }

                @Override
                public void onApiSuccess(ApiResult<List<BaseItemsBean>> value) {
                    // A rejected result leaves the current list untouched; an empty list shows a
                    // toast and also keeps the old entries on screen.
                    if (!isSuccessAndBodyNotNull(value)) return;
                    List<BaseItemsBean> body = value.getBody();
                    if (ListUtils.notEmpty(value.getBody())){
                        mAdapter.setNewData(body);
                    }else {
                        ToastUtils.showShort("暂无更多数据");
                    }
                }
        });
    }
}
