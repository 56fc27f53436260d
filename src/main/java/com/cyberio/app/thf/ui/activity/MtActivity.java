/*
 * Loads a list of MtBean items from the server and shows one MtFragment page per item in a
 * ViewPager, with a TabLayout tab titled by each item's name. initView only styles the tab strip
 * with dividers. The pager and tabs get their adapter in the request's success callback, which
 * stores the list in body. MtAdapter reads body for every count, title and page, so it is built
 * only after body is assigned. The back image calls onBackPressed.
 */
package com.cyberio.app.thf.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.cyberio.app.thf.ui.fragment.MtFragment;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class MtActivity extends BaseActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    /**
     * Null until the first successful response. MtAdapter is not created before then, so its reads
     * of body always see the loaded list.
     */
    private List<MtBean> body;

    @OnClick(R.id.iv_back)
    void backOnClick() {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mt;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        hideStatusBarView();

        // The TabLayout's first child is the LinearLayout that holds the tabs, so dividers set on
        // it appear between the tabs.
        LinearLayout linearLayout = (LinearLayout) tab_layout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE); // 设置分割线
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(mActivity, R.drawable.shape_divider)); // 设置分割线的样式(Drawable)
        linearLayout.setDividerPadding(20); // 设置分割线间的padding
    }

    @Override
    protected void initData() {
        getMtCollection();
    }

    private void getMtCollection() {
        OkUtils.getInstance().api.getMtCollection().compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<MtBean>>() {
                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<MtBean>> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            body = response.getBody();
                            // Setting the offscreen page limit to the item count keeps every
                            // created page alive while swiping, instead of destroying and
                            // rebuilding it. With 4 items the limit is 4, more than the 3
                            // neighbours any page can have.
                            view_pager.setOffscreenPageLimit(body.size());
                            view_pager.setAdapter(new MtAdapter(getSupportFragmentManager()));
                            // Called after setAdapter so the tabs are created from the adapter's
                            // count and titles.
                            tab_layout.setupWithViewPager(view_pager);
                        }
                    }
                });
    }

    class MtAdapter extends FragmentPagerAdapter {

        public MtAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when it needs a new fragment for a position.
            // Each call builds a fresh MtFragment for body.get(position).
            MtFragment fragment = new MtFragment();
            Bundle bundle = new Bundle();
            // Each fragment receives its item under the key "serializable".
            bundle.putSerializable("serializable", body.get(position));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return body.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return body.get(position).getName();
        }
    }
}
