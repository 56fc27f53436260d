/*
 * Loads the top categories from the server, shows each as a tab backed by its own
 * GoodsListFragment, and sends button taps to other screens or to server-supplied targets.
 * getCategoryList fills tab_body, and only after that does it install TopItemsAdapter, which reads
 * tab_body for its page count, titles and per-page codes. All three network calls follow one
 * pattern: loading is shown on start and hidden on completion, the request runs on the
 * RxSchedulers.ioMain scheduler pair, and the subscription is bound to the fragment's destroy
 * event.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.ColumnBean;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.tiktok.OneFenAndYuanGoodsActivity;
import com.cyberio.app.thf.ui.activity.tiktok.RankingListActivity;
import com.cyberio.app.thf.web.WebActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class GoodThingsFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @OnClick(R.id.iv_djms)
    void djmsOnClick() {
        // The code string is the only thing that differs between these three buttons; the server
        // answers with the jump targets for that column, and getColumn picks among them.
        getColumn("djms");
    }

    @OnClick(R.id.iv_bybt)
    void bybtOnClick() {
        getColumn("bybt");
    }

    @OnClick(R.id.tv_tk_supermarket)
    void supermarketOnClick() {
        getColumn("dycs");
    }

    @OnClick(R.id.tv_1fen_buy)
    void oneFenOnClick() {
        //1分购
        Intent intent = new Intent(getContext(), OneFenAndYuanGoodsActivity.class);
        // The same activity serves both the one-fen and one-yuan screens, told apart only by this
        // "string" extra, so the receiving side must read the same key.
        intent.putExtra("string", "分");
        startActivity(intent);
    }

    @OnClick(R.id.tv_1yuan_buy)
    void oneYuanOnClick() {
        //1元购
        Intent intent = new Intent(getContext(), OneFenAndYuanGoodsActivity.class);
        intent.putExtra("string", "元");
        startActivity(intent);
    }

    @OnClick(R.id.tv_tk_list)
    void listOnClick() {
        //热门榜单
        Intent intent = new Intent(getContext(), RankingListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.tv_tk_course)
    void courseOnClick() {
        //抖客教程
        getTutorials();
    }

    /**
     * Stays null until getCategoryList succeeds; TopItemsAdapter dereferences it, so the adapter
     * must never be attached before this is assigned.
     */
    private List<TopItemsBean> tab_body;

    @Override
    protected int layout() {
        return R.layout.fragment_good_things_layout;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Only the category list is fetched here; each tab's goods are loaded by its own
        // GoodsListFragment once the pager creates it.
        getCategoryList();
    }

    /**
     * 获取顶部栏目数据
     */
    private void getCategoryList() {
        // ioMain makes the request off the main thread and delivers results on it, and
        // bindUntilDestroy drops the result if the fragment is destroyed first, so the view fields
        // below are not touched afterwards.
        OkUtils.getInstance().api.getCategoryList()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Supplies the top activity from ActivityUtils rather than this fragment's
                        // host activity.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> apiResult) {
                        // On failure or a null body the pager keeps no adapter, so no tabs appear
                        // and there is no retry.
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            tab_body = apiResult.getBody();
                            view_pager.setAdapter(new TopItemsAdapter(getChildFragmentManager()));
                            // Setting the limit to the number of tabs keeps every page alive once
                            // created; for example, 6 categories give a limit of 6, so switching
                            // tabs never rebuilds a page or reloads its data.
                            view_pager.setOffscreenPageLimit(tab_body.size());
                            // Tabs are generated from the adapter's getCount and getPageTitle, so
                            // this must run after setAdapter.
                            tab_layout.setupWithViewPager(view_pager);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 获取栏目跳转信息
     *
     * @param code 栏目编码
     */
    private void getColumn(String code) {
        OkUtils.getInstance().api.getColumn(code)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ColumnBean>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<ColumnBean> apiResult) {
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            ColumnBean body = apiResult.getBody();
                            if (body != null) {
                                // Targets are tried in order: Douyin link, Douyin Lite link, H5
                                // url, then copying the share command. Each later step runs when
                                // the earlier field is empty or its startActivity throws, for
                                // example when no installed app can handle the link.
                                try {
                                    //判断抖音跳转字段是否为空
                                    if (!TextUtils.isEmpty(body.getDyapp())) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getDyapp()));
                                        startActivity(intent);
                                    } else {
                                        // Throwing on an empty field sends control to the same
                                        // catch as a failed startActivity, so an empty link and a
                                        // link with no handling app both fall through to the next
                                        // target.
                                        throw new IllegalStateException();
                                    }
                                } catch (Exception e) {
                                    try {
                                        //判断抖音极速版跳转字段是否为空
                                        if (!TextUtils.isEmpty(body.getDyjsapp())) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getDyjsapp()));
                                            startActivity(intent);
                                        } else {
                                            throw new IllegalStateException();
                                        }
                                    } catch (Exception ex) {
                                        // If both the H5 url and the share command are empty as
                                        // well, the tap does nothing visible beyond the loading
                                        // indicator.
                                        if (!TextUtils.isEmpty(body.getUrl())) {//判断跳转H5地址是否为空
                                            //跳转H5页面
                                            WebActivity.startWebActivity(getContext(), body.getUrl());
                                        } else if (!TextUtils.isEmpty(body.getShare_command())) {//判断复制口令是否为空
                                            //复制口令
                                            ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                            // The clip label is an empty string; only the command
                                            // text matters to the user, and the toast confirms the
                                            // copy.
                                            cmb.setPrimaryClip(ClipData.newPlainText("", body.getShare_command()));
                                            showToastSuccess("复制成功");
                                        }
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 获取抖客教程(H5网页)
     */
    private void getTutorials() {
        OkUtils.getInstance().api.getTutorials()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Object>() {
                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Object> apiResult) {
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            // The tutorial endpoint's body is used directly as the web page URL,
                            // so it is cast to String.
                            String url = (String) apiResult.getBody();
                            WebActivity.startWebActivity(getContext(), url);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }
                });
    }

    /**
     * 顶部栏目列表
     */
    class TopItemsAdapter extends FragmentPagerAdapter {
        public TopItemsAdapter(FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; the other
            // retained pages are held at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // A new fragment is built for each position, and the "code" argument is exactly the
            // key GoodsListFragment reads in initView to choose its category.
            GoodsListFragment goodsListFragment = new GoodsListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", tab_body.get(position).getCode());
            goodsListFragment.setArguments(bundle);
            return goodsListFragment;
        }

        @Override
        public int getCount() {
            // Safe to call only because the adapter is created after tab_body is set; the count
            // matches the number of categories returned.
            return tab_body.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tab_body.get(position).getName();
        }
    }
}
