/*
 * Shows order details as a four-tab pager of TbOrderFragment pages. initView fills parallel lists
 * of tab titles and codes; initData gives the pager an adapter and links the tab strip to it. Each
 * page's fragment gets the code at its own index, so the two lists must stay aligned and initView
 * must run before the adapter is queried.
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
import com.cyberio.app.thf.ui.fragment.order.TbOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class TbOrderActivity extends BaseActivity {
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout;
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager;
    /**
     * Tab labels; its length is the page count reported by getCount.
     */
    private List<String> list_title;
    /**
     * Codes paired with list_title by index; for example, position 2 ("已完成") passes "3" to its
     * fragment.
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
        TbOrderAdapter tbOrderAdapter = new TbOrderAdapter(getSupportFragmentManager());
        view_pager.setAdapter(tbOrderAdapter);
        // Builds the tabs from the adapter's page titles and keeps tab and page selection
        // synchronised.
        tab_layout.setupWithViewPager(view_pager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tb_order;
    }

    @Override
    public String getToolBarTitle() {
        return "淘系订单明细";
    }

    /**
     * Pages differ only in the "code" value placed in their fragment's arguments.
     */
    class TbOrderAdapter extends FragmentPagerAdapter {

        public TbOrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {


            TbOrderFragment tbOrderFragment = new TbOrderFragment();
            Bundle bundle = new Bundle();
            // Using fragment arguments keeps the code available after the fragment is recreated.
            bundle.putString("code", list_code.get(position));
            tbOrderFragment.setArguments(bundle);

            return tbOrderFragment;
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
