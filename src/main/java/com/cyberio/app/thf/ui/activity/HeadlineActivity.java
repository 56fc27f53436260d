/*
 * Shows headline categories as tabs over a swipeable pager, with one HomeHeadlinesFragment per
 * category. initData starts a request for the category list. On a successful, non-null reply the
 * list is stored in category_data, and only then is the pager adapter created and the tabs linked
 * to it. The inner adapter reads category_data for the page count, each tab's title and the code
 * argument given to each fragment, so it is never built before the list arrives.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.HomeHeadlinesFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HeadlineActivity extends BaseActivity {
    @BindView(R.id.tab_layout_headlines)
    TabLayout tab_layout_headlines;
    @BindView(R.id.view_pager_headlines)
    ViewPager view_pager_headlines;

    /**
     * Null until the category request succeeds, and read only by the adapter created after it is
     * set.
     */
    private List<TopItemsBean> category_data;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        getHomeHeadlinesCategory();
    }

    private void getHomeHeadlinesCategory() {
        OkUtils.getInstance().api.getHomeHeadlinesCategory()
                .compose(RxSchedulers.ioMain()).compose(bindUntilDestroy())
                .subscribe(
                        new ApiObserver<List<TopItemsBean>>() {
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
                                // The loading indicator shown here is hidden again in onComplete.
                                showLoading();
                            }

                            @Override
                            public void onApiSuccess(ApiResult<List<TopItemsBean>> result) {
                                if (isSuccessAndBodyNotNull(result)) {
                                    category_data = result.getBody();
                                    // Using the category count as the offscreen limit keeps every
                                    // page's fragment alive once it is created. With 6 categories,
                                    // every page is within 6 of any other, so no page is torn down
                                    // when switching tabs. An empty list gives 0, which ViewPager
                                    // raises to its minimum of 1.
                                    view_pager_headlines.setOffscreenPageLimit(category_data.size());
                                    view_pager_headlines.setAdapter(new HeadlinesCategoryItemsAdapter(getSupportFragmentManager()));
                                    // setupWithViewPager builds one tab per adapter page, titled
                                    // by getPageTitle.
                                    tab_layout_headlines.setupWithViewPager(view_pager_headlines);
                                }
                            }
                        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_headline;
    }

    @Override
    public String getToolBarTitle() {
        return "惠头条";
    }

    class HeadlinesCategoryItemsAdapter extends FragmentPagerAdapter {

        public HeadlinesCategoryItemsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int p) {
            // FragmentPagerAdapter calls getItem only when the fragment manager holds no fragment
            // for position p yet. The category's code reaches the fragment in its arguments Bundle
            // under the key code.
            HomeHeadlinesFragment fragment = new HomeHeadlinesFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", category_data.get(p).getCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // Page count and titles come straight from category_data, so page p always maps to
            // category p.
            return category_data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return category_data.get(position).getName();
        }
    }
}
