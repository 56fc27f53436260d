/*
 * Shows order details as a four-tab pager whose pages are VipOrderFragment instances. initView
 * fills aligned title and code lists, and initData attaches an adapter that turns page i into a
 * fragment given code i and labelled with title i. It binds the same layout and ids that
 * TbOrderActivity uses, and it relies on initView running before the pager is populated.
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
import com.cyberio.app.thf.ui.fragment.order.VipOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description  唯品会订单明细
 */

public class VipOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout;
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager;
    /**
     * Tab labels; the number of entries decides how many pages exist.
     */
    private List<String> list_title;
    /**
     * Per-tab fragment code, matched to list_title by index; for example, position 0 ("全部") sends
     * "0".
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
        VipOrderAdapter tbOrderAdapter = new VipOrderAdapter(getSupportFragmentManager());
        view_pager.setAdapter(tbOrderAdapter);
        // Generates one tab per page from getPageTitle and ties tab clicks to paging.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public int getLayoutId() {
        // This layout is shared with TbOrderActivity, so the bound ids carry the tb suffix.
        return R.layout.activity_tb_order;
    }

    @Override
    public String getToolBarTitle() {
        return "唯品会订单明细";
    }

    class VipOrderAdapter extends FragmentPagerAdapter {

        public VipOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            VipOrderFragment vipOrderFragment = new VipOrderFragment();
            Bundle bundle = new Bundle();
            // Kept as a fragment argument so the code is restored on recreation.
            bundle.putString("code", list_code.get(position));
            vipOrderFragment.setArguments(bundle);

            return vipOrderFragment;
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
