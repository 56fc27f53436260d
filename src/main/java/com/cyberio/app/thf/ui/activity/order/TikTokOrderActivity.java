/*
 * Shows order details in four tabs, each tab a TikTokOrderFragment given a status code. initView
 * fills two parallel lists, and initData attaches a pager adapter and links the tabs to the pager.
 * Index i of list_title labels the tab whose fragment receives list_code at index i, so both lists
 * must keep the same length and order.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.ui.fragment.order.TikTokOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class TikTokOrderActivity extends BaseActivity {
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager;
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout;


    private List<String> list_title;
    /**
     * This list runs parallel to list_title: for example, the "已付款" tab at index 1 passes code
     * "12".
     */
    private List<String> list_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tb_order;
    }

    @Override
    public String getToolBarTitle() {
        return "抖音订单明细";
    }

    @Override
    protected void initView() {

        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("已付款");
        list_title.add("已完成");
        list_title.add("已失效");

        list_code = new ArrayList<>();
        list_code.add("0");
        list_code.add("12");
        list_code.add("3");
        list_code.add("13");

    }

    @Override
    protected void initData() {
        // With four pages, a limit of 4 keeps every fragment alive once it has been created, so
        // switching tabs does not rebuild them.
        view_pager.setOffscreenPageLimit(list_title.size());
        // This needs the lists that initView fills, so initView must run first.
        view_pager.setAdapter(new TikTokOrderAdapter(getSupportFragmentManager()));
        tab_layout.setupWithViewPager(view_pager);
    }

    class TikTokOrderAdapter extends FragmentPagerAdapter {

        public TikTokOrderAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible fragment reaches the resumed state; the others
            // stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when the manager holds no fragment for that
            // position yet, so each tab's code argument is set once.
            TikTokOrderFragment tikTokOrderFragment = new TikTokOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", list_code.get(position));
            tikTokOrderFragment.setArguments(bundle);
            return tikTokOrderFragment;
        }

        @Override
        public int getCount() {
            return list_title.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return list_title.get(position);
        }
    }
}
