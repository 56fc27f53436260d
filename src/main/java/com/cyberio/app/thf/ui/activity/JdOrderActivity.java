/*
 * Shows order lists in four tabs, each page being a JdOrderFragment that receives a "code"
 * argument. initView fills parallel lists of tab titles and codes. initData builds the pager
 * adapter, which reads both lists by position, and the tab strip takes its labels from that
 * adapter. The lists must therefore be filled before the adapter is used.
 */
package com.cyberio.app.thf.ui.activity;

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
import com.cyberio.app.thf.ui.fragment.JdOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class JdOrderActivity extends BaseActivity{
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    private List<String> list_title;
    private List<String> list_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_order;
    }

    @Override
    public String getToolBarTitle() {
        return "京东订单明细";
    }

    @Override
    protected void initView() {
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("已付款");
        list_title.add("已完成");
        list_title.add("已失效");
        // list_code is indexed like list_title; for example, tab 1 (paid) sends code "16".
        // getCount follows list_title, so a title added without a matching code makes getItem fail
        // for that tab.
        list_code = new ArrayList<>();
        list_code.add("0");
        list_code.add("16");
        list_code.add("17");
        list_code.add("3");

    }

    @Override
    protected void initData() {
        JdOrderAdapter mJdOrderAdapter = new JdOrderAdapter(getSupportFragmentManager());
        view_pager.setAdapter(mJdOrderAdapter);
        // Tabs are created from the adapter's page count and page titles.
        tab_layout.setupWithViewPager(view_pager);
    }


    class JdOrderAdapter extends FragmentPagerAdapter {
        public JdOrderAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each position, and its code is passed through arguments
            // rather than a constructor.
            Fragment fragment = new JdOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code",list_code.get(position));
            fragment.setArguments(bundle);
            return fragment;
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
