/*
 * Shows order details as a four-tab pager whose pages are PddOrderFragment instances. initView
 * builds parallel title and code lists; initData gives the pager an adapter that turns position i
 * into a fragment carrying code i, titled with title i. The layout and view ids are the same ones
 * TbOrderActivity uses, so that layout must keep both ids.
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
import com.cyberio.app.thf.ui.fragment.order.PddOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description  拼多多订单明细
 */

public class PddOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout;
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager;
    /**
     * Tab labels; its size sets the page count, so it must match list_code in length.
     */
    private List<String> list_title;
    /**
     * Fragment code per tab, paired by index with list_title; for example, position 3 ("已失效") gets
     * "13".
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
        list_code.add("12");
        list_code.add("3");
        list_code.add("13");
    }

    @Override
    protected void initData() {
        PddOrderAdapter tbOrderAdapter = new PddOrderAdapter(getSupportFragmentManager());
        view_pager.setAdapter(tbOrderAdapter);
        // Makes one tab per page, labelled by getPageTitle, and keeps the tabs and the pager
        // selection in step.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public int getLayoutId() {
        // This is the same layout that TbOrderActivity uses, which is why the bound ids carry the
        // tb suffix.
        return R.layout.activity_tb_order;
    }

    @Override
    public String getToolBarTitle() {
        return "拼多多订单明细";
    }

    class PddOrderAdapter extends FragmentPagerAdapter {

        public PddOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            PddOrderFragment pddOrderFragment = new PddOrderFragment();
            Bundle bundle = new Bundle();
            // Passing the code as an argument lets it survive fragment recreation.
            bundle.putString("code", list_code.get(position));
            pddOrderFragment.setArguments(bundle);

            return pddOrderFragment;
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
