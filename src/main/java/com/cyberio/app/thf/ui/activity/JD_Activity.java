/*
 * Shows a four-column grid of JDEnumBean tiles above a tabbed pager whose tabs come from a server
 * request. Tapping a tile picks a screen by the tile's code, the search box opens
 * MidSearchActivity, and pull-to-refresh repeats the tab request. Each successful response
 * replaces the shared data field and installs a fresh JDAdapter, which reads that field for its
 * page count, titles and per-page code. The adapter is only attached after data has been assigned.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.JDEnumAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.jd.JDEnumBean;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.mid.JDFragment;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

public class JD_Activity extends BaseActivity {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.rv_JDEnum)
    RecyclerView rv_JDEnum;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Tab entries from the most recent accepted response; null until the first one arrives, and
     * read by JDAdapter on every call.
     */
    private List<TopItemsBean> data;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd;
    }

    @Override
    public String getToolBarTitle() {
        return "京东&惠优选";
    }

    @Override
    protected void initView() {
        // Four columns, so tiles wrap into rows of four in the order of JDEnumBean.values().
        rv_JDEnum.setLayoutManager(new GridLayoutManager(this, 4));
        JDEnumAdapter mAdapter = new JDEnumAdapter(Arrays.asList(JDEnumBean.values()));
        rv_JDEnum.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                JDEnumBean item = (JDEnumBean) mAdapter.getItem(position);
                int code = item.getCode();
                // Dispatches on the tile's numeric code, not its position: 6 opens a fixed web
                // page, 1 to 3 open their own activities, 5 shows a not-yet-available toast, and
                // any other code does nothing.
                switch (code) {
                    case 6:
                        WebActivity.startWebActivity(mActivity, "https://union-click.jd.com/jdc?e=&p=JF8BANcJK1olXDYDZBoCUBVIMzZNXhpXVhgcDwYCXhxDXHBTTkRHA1ocDBsJVEVTbT9aXjVUUUJdDAACFBtFRjdPQx5dSkJdDAACZgpHVTtmQw4ZXgYGUllKWB55XToEHmtxIXBiAikFTy5gXwoWSEVlLwFmIiALBEcnBm8JGl8WXQMAXW5dCUoXBG8PE14WbTYCUW4WZkonAW4JGVIcWw8AVW5dD0kUAGcJGVIWWwADZFldAXtMVgEPGwsdDwcFAV5eDBsTM184GGslbQcyV24CTBZKM20JGl8cbQ");
                        break;
                    case 1:
                        startActivity(new Intent(JD_Activity.this, TurnChainActivity.class));
                        break;
                    case 2:
                        startActivity(new Intent(JD_Activity.this, JDDrivesActivity.class));
                        break;
                    case 3:
                        startActivity(new Intent(JD_Activity.this, FreeShippingActivity.class));
                        break;
                    case 5:
                        showToastFailure("功能暂未开放");
                        break;
                }
            }
        });
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getJdTopItems();
                // The indicator is closed right after the request is started, without waiting for
                // its result; the observer's onStart and onComplete handle the loading display.
                sr_layout.finishRefresh(true);
            }
        });
        tv_search.setOnClickListener(new SearchClickListener(this));
    }

    @Override
    protected void initData() {
        // Loads the tabs once when the screen starts; the pager has no adapter until the response
        // arrives.
        getJdTopItems();
    }

    /**
     * 获取jd顶部点位信息
     */
    private void getJdTopItems() {
        OkUtils.getInstance().api.getJdTopItems()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> responseBody) {
                        // When this check fails, data and the current pager adapter are left as
                        // they were, so earlier tabs stay visible.
                        if (OkUtils.isSuccessAndBodyNotNull(responseBody)) {
                            data = responseBody.getBody();
                            // A new adapter is set on each success instead of updating the old
                            // one, so pages are rebuilt from the new list; setupWithViewPager then
                            // rebuilds the tabs from getPageTitle.
                            view_pager.setAdapter(new JDAdapter(getSupportFragmentManager()));
                            tab_layout.setupWithViewPager(view_pager);
                        }
                    }
                });
    }

    /**
     * Builds one JDFragment per entry in data; FragmentStatePagerAdapter may destroy off-screen
     * pages and call getItem again, so each fragment must be rebuildable from its arguments alone.
     */
    class JDAdapter extends FragmentStatePagerAdapter {
        public JDAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }


        @Override
        public androidx.fragment.app.Fragment getItem(int position) {
            JDFragment fragment = new JDFragment();
            Bundle bundle = new Bundle();
            // Example: with three entries, position 2 creates a fragment whose "code" argument is
            // the third entry's code.
            bundle.putString("code", data.get(position).getCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // An empty list gives a pager with no pages and no tabs.
            return data.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getName();
        }
    }
}
