/*
 * Builds the home screen: a titled header, an image banner, a tabbed pager of menu categories and
 * a list of headline items, all filled by network requests that initData starts and
 * pull-to-refresh repeats. Each request runs through RxSchedulers.ioMain and bindUntilDestroy,
 * calls showLoading when it starts and hideLoading when it completes, and touches views only when
 * its result passes the success-and-body check. The headline and banner click handlers branch on a
 * numeric type and a code, then open a web page, another activity or a mini-program page, post an
 * event, or fetch a further link through getLink. The menu pager reads the shared data field, so
 * it is attached only after getHomeMenu has stored its response.
 */
package com.cyberio.app.thf.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.HomeHeadlinesAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BannerBeanV2;
import com.cyberio.app.thf.entity.HeadlinesBean;
import com.cyberio.app.thf.entity.HomeMenuBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 优选生活首页
 */
public class HomeFragment extends BaseFragment {

    /**
     * The annotated view fields are assigned from the layout returned by layout() by the binding
     * class in this package, and set back to null on unbind. initView and the request callbacks
     * use them directly, so they must only run while the views are bound.
     */
    @BindView(R.id.base_back)
    ImageView base_back;
    @BindView(R.id.base_title)
    TextView base_title;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    @BindView(R.id.recycler_home_headlines)
    RecyclerView recycler_home_headlines;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;

    /**
     * Menu categories from the last successful getHomeMenu response. MenuAdapter reads it for its
     * page count, pages and titles, so it is null until that call succeeds, and each refresh
     * replaces the whole list.
     */
    private List<HomeMenuBean> data;
    /**
     * Headline list adapter, created once in initRecyclerView and refilled by each
     * getHomeHeadlines response.
     */
    private HomeHeadlinesAdapter mAdapter;

    @Override
    protected int layout() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView() {
        base_back.setVisibility(View.GONE);
        base_title.setText("优选生活");
        // The TabLayout's first child is the strip that holds the tab views, cast to LinearLayout
        // so a divider can be drawn between neighbouring tabs. The divider padding of 40 is in
        // pixels and insets each divider at its ends.
        LinearLayout linearLayout = (LinearLayout) tab_layout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.shape_divider));
        linearLayout.setDividerPadding(40);
    }

    @Override
    protected void initData() {
        // The adapter is created before any request is sent, so the headline response always has
        // an adapter to fill.
        initRecyclerView();
        getBanner();
        getHomeMenu();
        getHomeHeadlines();
        // Only pull-down refresh is offered; load-more stays off because the headline request
        // always asks for page 1.
        sr_layout.setEnableLoadMore(false);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The same three requests are sent again. finishRefresh is called straight after
                // sending them, so the refresh header closes without waiting for any response.
                getBanner();
                getHomeMenu();
                getHomeHeadlines();
                sr_layout.finishRefresh();
            }
        });
    }

    private void initRecyclerView() {
        recycler_home_headlines.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new HomeHeadlinesAdapter();
        recycler_home_headlines.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                HeadlinesBean headlinesBean = mAdapter.getItem(position);
                // Only taps on the tv_go child view are handled; taps on other child views of an
                // item are ignored.
                if (view.getId() == R.id.tv_go) {
                    int actionType = headlinesBean.getActionType();
                    String code = headlinesBean.getCode();
                    // actionType picks the route. 1 opens the item URL. 2 posts a PlatformBean
                    // event when the code is 1001. 3 opens TurnChainActivity for code 6 and
                    // otherwise fetches a link for the code. 4 opens the vote mini-program page. 5
                    // opens the URL after the location prompt. Any other value does nothing.
                    switch (actionType) {
                        case 1:
                            // An empty URL skips action 1 entirely. A belong value of tb, jd or
                            // pdd selects the matching opener. Any other belong value, or an empty
                            // one, goes through the location prompt and then the web page.
                            if (!TextUtils.isEmpty(headlinesBean.getUrl())) {
                                if (!TextUtils.isEmpty(headlinesBean.getBelong())) {
                                    if (headlinesBean.getBelong().equals("tb")) {
                                        openByUrl(getContext(), headlinesBean.getUrl());
                                    } else if (headlinesBean.getBelong().equals("jd")) {
                                        openJdByUrl(getContext(), headlinesBean.getUrl());
                                    } else if (headlinesBean.getBelong().equals("pdd")) {
                                        openPddByUrl(headlinesBean.getUrl());
                                    } else {
                                        rxPermissions(headlinesBean.getUrl());
                                    }
                                } else {
                                    rxPermissions(headlinesBean.getUrl());
                                }
                            }
                            break;
                        case 2:
                            if (headlinesBean.getCode().equals("1001")) {
                                PlatformBean platformBean = new PlatformBean();
                                platformBean.setCode(headlinesBean.getBelong());
                                // The event carries the item's belong value as its code; any
                                // subscriber on the default EventBus decides what to do with it.
                                EventBus.getDefault().post(platformBean);
                            }
                            break;
                        case 3:
                            // Code 6 opens a local screen without a network call. Every other code
                            // becomes the category code for getLink, which opens whatever page the
                            // server returns.
                            if (code.equals("6")) {
                                startActivity(new Intent(getContext(), TurnChainActivity.class));
                            } else {
                                getLink(headlinesBean.getCode());
                            }
                            break;
                        case 4:
                            //去投票
                            WeChatMiniUtils.gotoVote(getBaseActivity(), headlinesBean.getUser_name(), headlinesBean.getPage_url());
                            break;
                        case 5:
                            if (!TextUtils.isEmpty(headlinesBean.getUrl())) {
                                rxPermissions(headlinesBean.getUrl());
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Fetches a single link object and opens it in WebActivity, preferring url and falling back to
     * h5_link when url is empty.
     */
    private void getMtLink() {
        OkUtils.getInstance().api.getMtLink()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<com.cyberio.app.thf.entity.MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        // The observer gets whichever activity is on top of the stack, not this
                        // fragment's host.
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiResult<com.cyberio.app.thf.entity.MenuLinkBean> s) {
                        if (OkUtils.isSuccessAndBodyNotNull(s)) {
                            com.cyberio.app.thf.entity.MenuLinkBean body = s.getBody();
                            if (!TextUtils.isEmpty(body.getUrl())) {
                                WebActivity.startWebActivity(getContext(), body.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), body.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Shared by the headline and banner click handlers. The server resolves categoryCode to a link
     * object, and the result opens in WebActivity.
     */
    private void getLink(String categoryCode) {
        OkUtils.getInstance().api.getLink(categoryCode)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiResult<MenuLinkBean> s) {
                        if (OkUtils.isSuccessAndBodyNotNull(s)) {
                            MenuLinkBean body = s.getBody();
                            // If url is empty, h5_link is opened instead. If both are empty, the
                            // empty h5_link is still passed to WebActivity.
                            if (!TextUtils.isEmpty(body.getUrl())) {
                                WebActivity.startWebActivity(getContext(),body.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(),body.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Replaces the banner's data and click handling with each successful response. The image
     * loader and the click listener both capture the same body list, so a banner position always
     * indexes the item that was shown.
     */
    private void getBanner() {
        OkUtils.getInstance().api.getBannerV2()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<BannerBeanV2>>() {
                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiResult<List<BannerBeanV2>> s) {
                        if (isSuccessAndBodyNotNull(s)) {
                            List<BannerBeanV2> body = s.getBody();
                            xBanner.setBannerData(body);
                            xBanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    GlideUtils.loadImg(getContext(), body.get(position).getXBannerUrl(), 15, (ImageView) view);
                                }
                            });
                            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    BannerBeanV2 itemBean = body.get(position);
                                    String code = itemBean.getCode();
                                    int type = itemBean.getType();
                                    // Type 2 opens the fixed tutorial page, but only for code
                                    // xsjc. Type 3 follows the same code-6-or-getLink rule as the
                                    // headline handler. Type 4 opens a mini-program page with the
                                    // item's user name and page path. Any other type is ignored.
                                    switch (type) {
                                        case 2:
                                            if (itemBean.getCode().equals("xsjc")) {
                                                WebActivity.startWebActivity(getContext(),"新手教程", "http://static.example/xsjc.png");
                                            }
                                            break;
                                        case 3:
                                            if (code.equals("6")) {
                                                startActivity(new Intent(getContext(), TurnChainActivity.class));
                                            } else {
                                                getLink(itemBean.getCode());
                                            }
                                            break;
                                        case 4:
                                            //跳转微信小程序
                                            WeChatMiniUtils.gotoVote(getContext(), itemBean.getUserName(), itemBean.getPage_url());
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Fetches the menu categories and rebuilds the tabbed pager from them.
     */
    private void getHomeMenu() {
        OkUtils.getInstance().api.getHomeMenu()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<HomeMenuBean>>() {
                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiResult<List<HomeMenuBean>> s) {
                        if (isSuccessAndBodyNotNull(s)) {
                            // data must be stored before the adapter is created, because
                            // MenuAdapter reads it for getCount and titles as soon as it is set on
                            // the pager.
                            data = s.getBody();
                            // The child fragment manager is used because the pages are fragments
                            // nested inside this one. A refresh swaps in a new adapter, which
                            // rebuilds the pages.
                            MenuAdapter adapter = new MenuAdapter(getChildFragmentManager());
                            view_pager.setAdapter(adapter);
                            // setupWithViewPager creates one tab for each page, labelled with
                            // getPageTitle. For example, three categories give three tabs named by
                            // their getName values.
                            tab_layout.setupWithViewPager(view_pager);
                        }
                    }
                });
    }

    //获取首页头条数据
    private void getHomeHeadlines() {
        // The request body is the JSON object with pageNum set to 1, so only the first page of
        // headlines is ever requested.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        Gson gson = new Gson();
        String req_json = gson.toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), req_json);
        OkUtils.getInstance().api.getHomeHeadlines(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<HeadlinesBean>() {
                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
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
                    public void onApiSuccess(ApiListResult<HeadlinesBean> s) {
                        // setNewData replaces the whole list rather than appending, which matches
                        // the fixed page 1 request.
                        if (isSuccessAndBodyNotNull(s)) {
                            List<HeadlinesBean> items = s.getItems();
                            mAdapter.setNewData(items);
                        }
                    }
                });
    }

    /**
     * Builds pager pages on demand from the current data list, one per menu category. Page count
     * and titles come straight from data, so data must be set before this adapter is attached.
     */
    class MenuAdapter extends FragmentStatePagerAdapter {


        public MenuAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page is a new HomeMenuFragment. Its arguments hold, under the key serializable,
            // an ArrayList with a single element: this category's list. The category's items are
            // therefore element 0 of that argument list, not the argument list itself.
            HomeMenuFragment homeMenuFragment = new HomeMenuFragment();
            Bundle bundle = new Bundle();
            ArrayList beans = new ArrayList<>();
            beans.add(data.get(position).getList());
            bundle.putParcelableArrayList("serializable", beans);
            homeMenuFragment.setArguments(bundle);
            return homeMenuFragment;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return data.get(position).getName();
        }
    }

    /**
     * Requests the material link for serviceId. A hyxGoodType of tb or jd passes materialUrl to
     * the matching opener; any other type opens materialUrl in WebActivity.
     */
    private void union(String serviceId) {
        OkUtils.getInstance().api.union(serviceId)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UnionBean>() {
                    @Override
                    public Activity getActivity() {
                        // Unlike the other requests, this observer returns this fragment's base
                        // activity rather than the top activity.
                        return getBaseActivity();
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
                    public void onApiSuccess(ApiResult<UnionBean> s) {
                        if (isSuccessAndBodyNotNull(s)) {
                            UnionBean body = s.getBody();
                            if (body.getHyxGoodType().equals("tb")) {
                                openByUrl(getContext(), body.getMaterialUrl());
                            } else if (body.getHyxGoodType().equals("jd")) {
                                openJdByUrl(getContext(), body.getMaterialUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), body.getMaterialUrl());
                            }
                        }
                    }
                });
    }

    /**
     * 权限申请
     */
    private void rxPermissions(String url) {
        // Asks for fine location access, then opens url in WebActivity whatever the answer is. If
        // access is refused, a long toast is also shown.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            WebActivity.startWebActivity(getContext(), url);
                        } else {
                            WebActivity.startWebActivity(getContext(), url);
                            ToastUtils.showLong("获取位置权限失败");
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any loading indicator left by a request still in flight when the fragment stops
        // being in the foreground.
        hideLoading();
    }
}
