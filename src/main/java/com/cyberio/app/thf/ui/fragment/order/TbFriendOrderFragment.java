/*
 * Hosts four status tabs in a ViewPager, each page a ShareOrderFragment that shows orders for one
 * status code. initView builds the tab titles (All, Paid, Completed, Invalid) and the matching
 * codes as parallel lists. initData then creates the pager adapter from those lists and links the
 * tab strip, so initView must run first.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TbFriendOrderFragment extends BaseFragment {
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout;
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager;
    private List<String> list_title;
    private List<String> list_code;

    @Override
    protected int layout() {
        return R.layout.activity_tb_order2;
    }

    @Override
    protected void initView() {
        list_title = new ArrayList<>();
        list_title.add("全部");
        list_title.add("已付款");
        list_title.add("已完成");
        list_title.add("已失效");

        // The codes pair with list_title by index: tab 1, "已付款", hands code "12" to its fragment.
        // Both lists must keep the same length and order.
        list_code = new ArrayList<>();
        list_code.add("0");
        list_code.add("12");
        list_code.add("3");
        list_code.add("13");
    }

    @Override
    protected void initData() {
        // The limit equals the tab count, so every page stays attached once created. Swiping back
        // keeps a page's loaded rows and page number.
        view_pager.setOffscreenPageLimit(list_title.size());
        view_pager.setAdapter(new TbOrderAdapter(getChildFragmentManager()));
        tab_layout.setupWithViewPager(view_pager);
    }

    /**
     * 淘宝tab适配器
     */
    class TbOrderAdapter extends FragmentPagerAdapter {

        public TbOrderAdapter(FragmentManager fm) {
            // The single-argument constructor keeps the default behavior, in which every attached
            // page is resumed and visibility is signalled through setUserVisibleHint.
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // FragmentPagerAdapter calls getItem only when the child fragment manager has no
            // fragment for the position. An existing page is reused, so its code is fixed when the
            // page is first made.
            Fragment fragment = new ShareOrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", list_code.get(i));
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
