/*
 * Shows three price-band pages of recommended products as swipeable tabs, with each tab titled
 * from a parallel list of strings. initData builds the title list and the fragment list, keeps
 * every page alive offscreen and attaches a pager adapter. TabLayout then reads that adapter for
 * its tab labels.
 */
package com.cyberio.app.thf.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.ui.fragment.more.OverFortyFragment;
import com.cyberio.app.thf.ui.fragment.more.TenToTwentyFragment;
import com.cyberio.app.thf.ui.fragment.more.TwentyToFortyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description: 每日爆款跟多页面
 */
public class RecommendMoreActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.view_pager)
    ViewPager view_pager;


    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_more;
    }

    @Override
    public String getToolBarTitle() {
        return "每日爆款";
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Titles and fragments are matched by index, so both lists must keep the same length and
        // order; position 2, for example, pairs "40元以上" with OverFortyFragment.
        List<String> mTitle = new ArrayList<String>();
        mTitle.add("10~20元");
        mTitle.add("20~40元");
        mTitle.add("40元以上");
        List<Fragment> mFragment = new ArrayList<Fragment>();
        mFragment.add(new TenToTwentyFragment());
        mFragment.add(new TwentyToFortyFragment());
        mFragment.add(new OverFortyFragment());
        // 设置 缓存数
        view_pager.setOffscreenPageLimit(mFragment.size());
        // The adapter returns the same fragment instances held in the list. Because the offscreen
        // limit set just above equals the page count of 3, no page is torn down while swiping.
        view_pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragment.get(position);
            }

            @Override
            public int getCount() {
                return mFragment.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // This call comes after setAdapter, so the tabs are built from the adapter's page titles.
        tab_layout.setupWithViewPager(view_pager);
    }
}
