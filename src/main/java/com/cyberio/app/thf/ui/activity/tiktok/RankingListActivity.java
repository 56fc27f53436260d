/*
 * Shows a ranking screen: a horizontal row of sort options above category tabs, with a ViewPager
 * of RankingListFragment pages. initData fetches sorts and categories once. The sorts fill
 * tab_sort with the first entry checked, and the categories fill tab_categor, which supplies the
 * pager's pages and tab titles. Picking a sort updates mSort, moves the check mark and posts a
 * SortKeyEvent over EventBus with that sort and the visible category's code. New pages get mSort
 * and their category code as arguments when they are created.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TabSortAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.CodeNameBean;
import com.cyberio.app.thf.entity.RankCategoriesBean;
import com.cyberio.app.thf.entity.event.SortKeyEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.tiktok.RankingListFragment;
import com.cyberio.app.thf.utils.ListUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RankingListActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.tab_layout_categor)
    TabLayout tab_layout_categor;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private TabSortAdapter mAdapter;
    private List<CodeNameBean> tab_sort;//排序数据
    private List<CodeNameBean> tab_categor;//排行榜分类数据
    /**
     * Sort code passed to pages and events until the user picks another sort.
     */
    private String mSort = "1";
    private String mKey = "";

    @OnClick(R.id.iv_back)
    void backOnClick() {
        onBackPressed();
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        initRecyclerView();
    }

    //排序的列表
    private void initRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new TabSortAdapter();
        recycler_view.setAdapter(mAdapter);
        // A click leaves only the clicked sort item checked. It then posts a SortKeyEvent with the
        // new sort and the category of the page shown.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CodeNameBean item = mAdapter.getItem(position);
            // mSort changes before the event is built, so the event and any page created
            // afterwards both carry the new sort.
            mSort = item.getCode();
            //改变状态,使用此监听器遍历找出被点击的item,将其状态修改改true,其他修改为false
            for (CodeNameBean bean : tab_sort) {
                if (bean.isChecked()) {
                    bean.setChecked(false);
                }
            }
            item.setChecked(true);
            mAdapter.notifyDataSetChanged();

            // Before the categories arrive, or when none exist, the sort still changes but no
            // event is posted.
            if (ListUtils.notEmpty(tab_categor)) {
                SortKeyEvent event = new SortKeyEvent();
                event.setSort(mSort);
                // The key is the code of the category at the pager's current index, which is the
                // page on screen.
                event.setKey(tab_categor.get(view_pager.getCurrentItem()).getCode());
                EventBus.getDefault().post(event);
            }

        });
    }

    @Override
    protected void initData() {
        getRankCategories();
    }

    //排行榜排序分类
    private void getRankCategories() {
        OkUtils.getInstance().api.getRankCategories().compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(new ApiObserver<RankCategoriesBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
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
                    public void onApiSuccess(ApiResult<RankCategoriesBean> result) {
                        // When the result is rejected, neither list is set, and the sort row and
                        // pager stay empty.
                        if (!isSuccessAndBodyNotNull(result)) return;
                        RankCategoriesBean body = result.getBody();
                        tab_sort = body.getSort();
                        if (ListUtils.notEmpty(tab_sort)) {
                            for (int i = 0; i < tab_sort.size(); i++) {
                                // Only index 0 is replaced, by a fresh checked copy with the same
                                // code and name. That is the default selection, and it matches
                                // mSort only if the server's first sort code is "1".
                                if (i == 0) {//默认选中第一个
                                    CodeNameBean boo = new CodeNameBean();
                                    boo.setChecked(true);
                                    boo.setCode(tab_sort.get(i).getCode());
                                    boo.setName(tab_sort.get(i).getName());
                                    tab_sort.set(i, boo);
                                }
                            }
                            mAdapter.setNewData(tab_sort);
                        }


                        tab_categor = body.getCategor();
                        if (ListUtils.notEmpty(tab_categor)) {
                            // The pager adapter is installed only once the categories are
                            // non-empty, because getCount and getPageTitle read tab_categor
                            // directly.
                            view_pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
                            tab_layout_categor.setupWithViewPager(view_pager);
                        }

                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_list;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    /**
     * Builds one RankingListFragment per entry of tab_categor, using that entry's code as the key
     * and its name as the tab title.
     */
    class PagerAdapter extends FragmentPagerAdapter {
        public PagerAdapter(@NonNull FragmentManager fm) {
            // With this behaviour only the visible page reaches the resumed state, and
            // neighbouring pages stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                mKey = tab_categor.get(position).getCode();
            } else {
                mKey = tab_categor.get(position - 1).getCode();
            }
            Bundle bundle = new Bundle();
            // A page keeps the sort that was current when it was created. Later sort changes reach
            // it only through SortKeyEvent.
            bundle.putString("sort", mSort);
            bundle.putString("key", tab_categor.get(position).getCode());
            RankingListFragment fragment = new RankingListFragment();
            fragment.setArguments(bundle);
            return fragment;
        }


        @Override
        public int getCount() {
            // The count follows the size of tab_categor, so the list must be set before the pager
            // is used.
            return tab_categor.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tab_categor.get(position).getName();
        }
    }
}
