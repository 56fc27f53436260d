/*
 * Loads a list of categories and shows each one as a tab with its own ElmFragment page. initData
 * starts getEleCollection. When that succeeds, its callback stores the list in body and only then
 * builds the pager adapter and links the tabs to it. Because ElmAdapter reads body for its count,
 * titles and fragment arguments, the adapter is never created before body is set. initView only
 * styles the tab strip and hides the status bar view.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.MtBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.fragment.ElmFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 饿了么页面
 */

public class ElmActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Null until the category request succeeds, and shared with ElmAdapter.
     */
    private List<MtBean> body;

    /**
     * Tied to the iv_back view by ElmActivity_ViewBinding.
     */
    @OnClick(R.id.iv_back)
    void backOnClick() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_elm;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initData() {
        getEleCollection();
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        // Casts the TabLayout's first child to LinearLayout to reach the row that holds the tabs.
        // This depends on that child being a LinearLayout.
        LinearLayout mTabStrip = (LinearLayout) tab_layout.getChildAt(0);
        // Draws shape_divider only between tabs, not before the first or after the last, inset by
        // 20 at each end.
        mTabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);  //设置分割线的可见性
        mTabStrip.setDividerDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_divider));
        mTabStrip.setDividerPadding(20); //设置分割线的padding值
    }

    /**
     * Supplies one ElmFragment per entry of body, in the order the server returned them.
     */
    class ElmAdapter extends FragmentPagerAdapter {

        public ElmAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls getItem only when it has no fragment yet for a page, so
            // each call builds a fresh fragment.
            ElmFragment elmFragment = new ElmFragment();
            Bundle bundle = new Bundle();
            // Each page gets its category under the key "serializable".
            bundle.putSerializable("serializable", body.get(position));
            elmFragment.setArguments(bundle);
            return elmFragment;
        }

        @Override
        public int getCount() {
            // The page count comes straight from body, so body must be set before this adapter is
            // attached.
            return body.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager reads these titles to label the tabs.
            return body.get(position).getName();
        }
    }


    /**
     * 获取饿了么分类
     */
    private void getEleCollection() {

        OkUtils.getInstance().api.getEleCollection()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<MtBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(final ApiResult<List<MtBean>> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            body = response.getBody();
                            // Setting the limit to the category count keeps every page alive. With
                            // 4 categories, all four fragments stay created as the user swipes, so
                            // no page has to be rebuilt.
                            view_pager.setOffscreenPageLimit(body.size());
                            view_pager.setAdapter(new ElmAdapter(getSupportFragmentManager()));
                            // Must come after setAdapter, so the tabs are built from the adapter's
                            // page titles.
                            tab_layout.setupWithViewPager(view_pager);
                        }
                    }
                });
    }
}
