/*
 * Shows order details as a four-tab pager with one JdOrderFragment per tab. initView fills two
 * parallel lists, titles and codes, where index i of each describes the same tab. initData
 * attaches an adapter to the pager and links the tab strip to it. The adapter reads both lists, so
 * initView must have run before the pager asks for pages.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.ui.fragment.order.JdOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class JdOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout_jd)
    TabLayout tab_layout;
    @BindView(R.id.view_pager_jd)
    ViewPager view_pager;
    /**
     * Tab labels; its size is the page count, so it must stay the same length as list_code or
     * getItem will index past the end of list_code.
     */
    private List<String> list_title;
    /**
     * Code handed to each page's fragment, paired by index with list_title; for example, position
     * 1 ("已付款") gets "16".
     */
    private List<String> list_code;

    @Override
    protected void initView() {

        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("已付款");
        list_title.add("已完成");
        list_title.add("已失效");

        list_code = new ArrayList<>();
        list_code.add("0");
        list_code.add("16");
        list_code.add("17");
        list_code.add("3");
    }

    @Override
    protected void initData() {
        JdOrderAdapter jdOrderAdapter = new JdOrderAdapter(getSupportFragmentManager());
        view_pager.setAdapter(jdOrderAdapter);
        // Creates one tab per adapter page, labelled from getPageTitle, and keeps tab selection
        // and paging in step.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_jd_order;
    }

    @Override
    public String getToolBarTitle() {
        return "京东订单明细";
    }

    /**
     * Pages differ only in the "code" argument given to their fragment.
     */
    class JdOrderAdapter extends FragmentPagerAdapter {

        public JdOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            JdOrderFragment jdOrderFragment = new JdOrderFragment();
            Bundle bundle = new Bundle();
            // Stored as a fragment argument so the code comes back when the system recreates the
            // fragment.
            bundle.putString("code", list_code.get(position));
            jdOrderFragment.setArguments(bundle);

            return jdOrderFragment;
        }

        @Override
        public int getCount() {
            return list_title.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list_title.get(position);
        }
    }

}
