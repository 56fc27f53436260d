/*
 * Shows one shopping platform at a time, picked by platformCode ("jd", "pdd", "vip" or "tb"; null
 * means "jd"). initData requests the platform list and the "jd" data. A popup pick or a
 * PlatformBean event sets platformCode and calls setVisibility, which requests that platform's
 * venue and tab data and shows only its TabLayout and ViewPager pair. A venue response is dropped
 * unless platformCode still names its platform; otherwise it fills the banner, the main picture
 * and one menu adapter shared by all platforms. Tab responses store a list that a per-platform
 * pager adapter reads. Banner and menu taps go through bannerOnclick and menuOnclick.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.MidMenuAdapter;
import com.cyberio.app.thf.adapter.PlatformAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.MidBean;
import com.cyberio.app.thf.entity.PddUrlBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.entity.jd.TopItemsBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.user.LoginActivity;
import com.cyberio.app.thf.ui.fragment.mid.JDFragment;
import com.cyberio.app.thf.ui.fragment.mid.PDDFragment;
import com.cyberio.app.thf.ui.fragment.mid.TBFragment;
import com.cyberio.app.thf.ui.fragment.mid.VIPFragment;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 中间页
 */

public class MidFragment extends BaseFragment {
    /**
     * Its text names the current platform. TitleClickListener checks it while the platform popup
     * is open, and the popup's dismiss listener unchecks it.
     */
    @BindView(R.id.tv_title)
    CheckedTextView tv_title;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    /**
     * Shared by all four platforms. Only a venue response with a non-empty banner list replaces
     * its data, image loader and click listener; an empty list leaves whatever was set before.
     */
    @BindView(R.id.xBanner)
    XBanner xBanner;
    /**
     * Shown and hidden together with layout_hot, depending only on whether the latest venue
     * response has a main picture.
     */
    @BindView(R.id.tv_super_goods)
    TextView tv_super_goods;
    @BindView(R.id.layout_hot)
    LinearLayout layout_hot;
    @BindView(R.id.layout_top)
    RelativeLayout layout_top;
    /**
     * Shows the first main picture of the latest venue response. Every response that has a main
     * picture replaces its click listener, either with null or with a MainPicClickListener.
     */
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    /**
     * Each platform sets its own layout manager when its venue response has menu items: a 4-column
     * grid for "jd" and "pdd", a vertical list for "vip" and a 2-column grid for "tb".
     */
    @BindView(R.id.recycler_mid_menu)
    RecyclerView recycler_mid_menu;
    /**
     * Used only for pull-to-refresh, because initData turns load-more off.
     */
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    /**
     * The four TabLayout and ViewPager pairs, one per platform, all stay in the layout;
     * setVisibility shows one pair and hides the other three.
     */
    @BindView(R.id.tab_layout_jd)
    TabLayout tab_layout_jd;
    @BindView(R.id.view_pager_jd)
    ViewPager view_pager_jd;
    @BindView(R.id.tab_layout_pdd)
    TabLayout tab_layout_pdd;
    @BindView(R.id.view_pager_pdd)
    ViewPager view_pager_pdd;
    @BindView(R.id.tab_layout_vip)
    TabLayout tab_layout_vip;
    @BindView(R.id.view_pager_vip)
    ViewPager view_pager_vip;
    @BindView(R.id.tab_layout_tb)
    TabLayout tab_layout_tb;
    @BindView(R.id.view_pager_tb)
    ViewPager view_pager_tb;

    /**
     * Tab list for the "jd" pager. It is assigned before its pager adapter is created, and
     * TopJdItemsAdapter reads this field on every call rather than keeping its own copy.
     */
    private List<TopItemsBean> data_jd;
    /**
     * Same role as data_jd for the "pdd" pager, read by TopPddItemsAdapter.
     */
    private List<TopItemsBean> data_pdd;
    /**
     * Same role for the "vip" pager, read by TopVipItemsAdapter.
     */
    private List<TopItemsBean> data_vip;
    /**
     * Same role for the "tb" pager, read by TopTbItemsAdapter.
     */
    private List<TopItemsBean> data_tb;

    /**
     * Created by a JD or PDD venue response with a non-empty menu. The VIP and TB responses
     * reuse whatever adapter exists, or create one when none does.
     */
    MidMenuAdapter menuAdapter;
    /**
     * Created once in initData and reused by every popup TitleClickListener builds; getPlatforms
     * fills it with setNewData.
     */
    PlatformAdapter platformAdapter;
    /**
     * Holds the latest popup built by TitleClickListener. It is null until the title is first
     * clicked, and the platform item click dismisses it.
     */
    PopupWindow popupWindow;
    /**
     * Null until a platform is picked. The "jd" venue response, refresh and search treat null as
     * "jd"; the "pdd", "vip" and "tb" venue responses compare it strictly, so a null code drops
     * them.
     */
    String platformCode;

    /**
     * Sets the fixed "jd" title to match the null platformCode default, and wires the title and
     * the search icon to their debounced listeners.
     */
    @Override
    protected void initView() {
        tv_title.setText("京东");
        tv_title.setOnClickListener(new TitleClickListener(this));
        iv_search.setOnClickListener(new SearchClickListener(this));
    }


    /**
     * getPlatforms is issued before platformAdapter is assigned below. Its success callback writes
     * into that field, so the assignment must be in place by the time the response is delivered.
     */
    @Override
    protected void initData() {
        getPlatforms();
        getJdVenue();
        getJdTopItems();
        // Sets the default 4-column grid. Each venue response with menu items sets its own layout
        // manager again.
        initRecyclerView();

        //平台
        platformAdapter = new PlatformAdapter();
        // Dismisses the popup first: this adapter is shown only inside that popup, so popupWindow
        // is set whenever this runs. setVisibility then overwrites the title for the four known
        // codes, so the text from getName stays only for an unknown code.
        platformAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                popupWindow.dismiss();
                PlatformBean platformBean = platformAdapter.getItem(position);
                if (platformBean == null) return;
                platformCode = platformBean.getCode();
                tv_title.setText(platformBean.getName());
                setVisibility(platformCode);
            }
        });

        // Only pull-to-refresh is used; nothing here pages in more items.
        sr_layout.setEnableLoadMore(false);
        // Re-requests both venue data and tab data for the current platform.
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Null falls back to "jd" as elsewhere in the fragment. An unknown code matches no
                // case, so only finishRefresh runs.
                switch (platformCode == null ? "jd" : platformCode) {
                    case "jd":
                        getJdVenue();
                        getJdTopItems();
                        break;
                    case "pdd":
                        getPddVenue();
                        getPddTopItems();
                        break;
                    case "vip":
                        getVipVenue();
                        getVipTopItems();
                        break;
                    case "tb":
                        getTbVenue();
                        getTbTopItems();
                        break;
                }
                // Called right after the requests are issued, so the refresh header closes without
                // waiting for the responses; the loading dialog each observer shows covers that
                // wait.
                sr_layout.finishRefresh();
            }
        });
    }

    private void initRecyclerView( ){
        // Four columns, the same grid the "jd" and "pdd" venue responses set.
        recycler_mid_menu.setLayoutManager(new GridLayoutManager(getBaseActivity(),4));
    }

    /**
     * Runs on the main thread because of the MAIN thread mode. Unlike the popup item click, it
     * does not take the title from the bean; setVisibility sets it for the four known codes. The
     * bean's code must not be null, because setVisibility switches on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PlatformBean platformBean) {
        platformCode = platformBean.getCode();
        setVisibility(platformCode);
    }

    //获取平台列表
    private void getPlatforms() {
        // Loads the platform list for the title popup. As in every request here, onStart shows the
        // loading dialog, onComplete hides it, and the chain is composed with ioMain and
        // bindUntilDestroy.
        OkUtils.getInstance().api
                .getPlatforms()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<PlatformBean>>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Gives ApiObserver the current top activity, which need not be this
                        // fragment's host.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<PlatformBean>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            List<PlatformBean> body = result.getBody();
                            // Replaces the adapter's whole list, so a second response does not add
                            // duplicates.
                            platformAdapter.setNewData(body);
                        }
                    }
                });
    }

    //京东会场数据
    private void getJdVenue() {
        // Loads the "jd" venue, which returns the banners, main pictures and menu items in one
        // MidBean.
        OkUtils.getInstance().api
                .getJdVenue()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MidBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MidBean> result) {
                        // Drops a late response after a switch away from "jd". Example: the user
                        // picks "pdd" before this response arrives, so platformCode is "pdd", the
                        // check returns early, and the banner and menu are left for the "pdd"
                        // response.
                        if (!"jd".equals(platformCode == null ? "jd" : platformCode)) return;
                        if (isSuccessAndBodyNotNull(result)) {
                            //xbanner
                            List<MidBean.BannerListDTO> bannerList = result.getBody().getBannerList();
                            // The body's lists are used without a null check, so a successful
                            // response must carry each of them, empty or not.
                            if (!bannerList.isEmpty()) {
                                xBanner.setBannerData(bannerList);
                                // Images are loaded from the captured bannerList by position, not
                                // from the model argument, so this list and the one given to
                                // setBannerData must be the same.
                                xBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        GlideUtils.loadImg(getContext(), bannerList.get(position).getXBannerUrl(), 15, (ImageView) view);
                                    }
                                });
                                // Maps the tapped position back to the same list and passes the
                                // entry to bannerOnclick, which handles the login check and
                                // routing.
                                xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        MidBean.BannerListDTO bannerDTO = bannerList.get(position);
                                        bannerOnclick(bannerDTO);
                                    }
                                });
                            }

                            //mainPic
                            List<MidBean.MainPicListDTO> mainPicList = result.getBody().getMainPicList();
                            // Only the first entry is shown. This response clears any click
                            // listener on iv_icon; only the VIP response sets one.
                            if (!mainPicList.isEmpty()) {
                                layout_hot.setVisibility(View.VISIBLE);
                                tv_super_goods.setVisibility(View.VISIBLE);
                                GlideUtils.loadImg(getContext(), mainPicList.get(0).getIcon(), 20, iv_icon);
                                iv_icon.setOnClickListener(null);
                            } else {
                                // With no main picture the whole hot section is hidden; the
                                // previous icon and its listener stay on the hidden view.
                                tv_super_goods.setVisibility(View.GONE);
                                layout_hot.setVisibility(View.GONE);
                            }


                            //menu
                            List<MidBean.VenueListDTO> venueList = result.getBody().getVenueList();
                            if (!venueList.isEmpty()) {
                                // JD and PDD build a fresh MidMenuAdapter each time. VIP and TB
                                // reuse it when one exists.
                                recycler_mid_menu.setLayoutManager(new GridLayoutManager(getBaseActivity(), 4));
                                // The constructor and setNewData receive the same list, so the
                                // adapter holds this response's items either way.
                                menuAdapter = new MidMenuAdapter(venueList);
                                recycler_mid_menu.setAdapter(menuAdapter);
                                menuAdapter.setNewData(venueList);
                                // Row taps go to menuOnclick, which requires a logged-in user
                                // before routing by action type.
                                menuAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    MidBean.VenueListDTO venueBean = menuAdapter.getItem(position);
                                    // getItem gives null for a position outside the list, and that
                                    // tap is ignored.
                                    if (venueBean == null) return;
                                    menuOnclick(venueBean);
                                });
                            } else {
                                // menuAdapter may not exist yet here. It is only created by a
                                // venue response with a non-empty menu.
                                if (menuAdapter != null) menuAdapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    //拼多多会场数据
    private void getPddVenue() {
        // Loads the "pdd" venue. It differs from "jd" in two ways: a null platformCode drops the
        // response, and a menu tap fetches a link by venue code instead of calling menuOnclick.
        OkUtils.getInstance().api
                .getPddVenue()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MidBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MidBean> result) {
                        // Strict check: the null-means-"jd" default does not apply here, so a
                        // response that arrives before any platform is picked is ignored.
                        if (!"pdd".equals(platformCode)) return;
                        if (isSuccessAndBodyNotNull(result)) {
                            //xBanner
                            List<MidBean.BannerListDTO> bannerList = result.getBody().getBannerList();
                            if (!bannerList.isEmpty()) {
                                xBanner.setBannerData(bannerList);
                                xBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        GlideUtils.loadImg(getContext(), bannerList.get(position).getXBannerUrl(), 15, (ImageView) view);
                                    }
                                });
                                xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        MidBean.BannerListDTO bannerDTO = bannerList.get(position);
                                        bannerOnclick(bannerDTO);
                                    }
                                });
                            }
                            // As for "jd", only the first main picture is shown, and any click
                            // listener on iv_icon is cleared.
                            List<MidBean.MainPicListDTO> mainPicList = result.getBody().getMainPicList();
                            if (!mainPicList.isEmpty()) {
                                layout_hot.setVisibility(View.VISIBLE);
                                tv_super_goods.setVisibility(View.VISIBLE);
                                GlideUtils.loadImg(getContext(), mainPicList.get(0).getIcon(), 20, iv_icon);
                                iv_icon.setOnClickListener(null);
                            } else {
                                tv_super_goods.setVisibility(View.GONE);
                                layout_hot.setVisibility(View.GONE);
                            }

                            List<MidBean.VenueListDTO> venueList = result.getBody().getVenueList();
                            if (!venueList.isEmpty()) {
                                recycler_mid_menu.setLayoutManager(new GridLayoutManager(getBaseActivity(), 4));
                                // A fresh adapter replaces the previous one, so child-click
                                // listeners that a "vip" or "tb" response set on the old adapter
                                // do not carry over.
                                menuAdapter = new MidMenuAdapter(venueList);
                                recycler_mid_menu.setAdapter(menuAdapter);
                                menuAdapter.setNewData(venueList);
                                menuAdapter.setOnItemClickListener((adapter, view, position) -> {
                                    MidBean.VenueListDTO venueBean = menuAdapter.getItem(position);
                                    if (venueBean == null) return;
                                    // checkUserLogin gates the request; when it returns false,
                                    // nothing is fetched.
                                    if (UserUtils.checkUserLogin(getContext())) {
                                        // The venue's code, not its URL, selects the link;
                                        // getPddDdk opens the URL it gets back.
                                        getPddDdk(venueBean.getCode());
                                    }
                                });
                            } else {
                                // Clears the menu when this response has no menu items.
                                menuAdapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    //唯品会会场数据
    private void getVipVenue() {
        // Loads the "vip" venue. Unlike the other platforms, it binds a click on the main picture
        // and shows the menu as a vertical list with a go button and a copy button in each row.
        OkUtils.getInstance().api
                .getVipVenue()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MidBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MidBean> result) {
                        // Strict comparison, so a null platformCode, which means "jd" elsewhere,
                        // drops this response.
                        if (!"vip".equals(platformCode)) return;
                        if (isSuccessAndBodyNotNull(result)) {
                            //xBanner
                            List<MidBean.BannerListDTO> bannerList = result.getBody().getBannerList();
                            if (!bannerList.isEmpty()) {
                                xBanner.setBannerData(bannerList);
                                xBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        GlideUtils.loadImg(getContext(), bannerList.get(position).getXBannerUrl(), 15, (ImageView) view);
                                    }
                                });
                                xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        MidBean.BannerListDTO bannerDTO = bannerList.get(position);
                                        bannerOnclick(bannerDTO);
                                    }
                                });
                            }
                            List<MidBean.MainPicListDTO> mainPicList = result.getBody().getMainPicList();
                            if (!mainPicList.isEmpty()) {
                                layout_hot.setVisibility(View.VISIBLE);
                                tv_super_goods.setVisibility(View.VISIBLE);
                                GlideUtils.loadImg(getContext(), mainPicList.get(0).getIcon(), 20, iv_icon);
                                // Only VIP binds a main picture click. The other platforms'
                                // responses clear it from iv_icon.
                                iv_icon.setOnClickListener(new MainPicClickListener(MidFragment.this, mainPicList));
                            } else {
                                tv_super_goods.setVisibility(View.GONE);
                                layout_hot.setVisibility(View.GONE);
                            }

                            List<MidBean.VenueListDTO> venueList = result.getBody().getVenueList();
                            if (!venueList.isEmpty()) {
                                // Reuses the existing menuAdapter (or creates one), without the row
                                // click a JD or PDD response set: only the go and copy buttons act.
                                recycler_mid_menu.setLayoutManager(new LinearLayoutManager(getContext()));
                                // Creates and attaches an adapter only when none exists. An
                                // existing adapter was attached to recycler_mid_menu when it was
                                // created, so only its data and listeners change here.
                                if (menuAdapter == null) {
                                    menuAdapter = new MidMenuAdapter(venueList);
                                    recycler_mid_menu.setAdapter(menuAdapter);
                                }
                                menuAdapter.setNewData(venueList);
                                menuAdapter.setOnItemClickListener(null);
                                // Child clicks are told apart by view id; only tv_go and tv_copy
                                // lead to an action.
                                menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        MidBean.VenueListDTO venueBean = menuAdapter.getItem(position);
                                        if (venueBean == null) return;

                                        if (view.getId() == R.id.tv_go) {
                                            // tv_go takes the same path as a "jd" row tap,
                                            // including its login check.
                                            menuOnclick(venueBean);
                                        } else if (view.getId() == R.id.tv_copy) {
                                            // A null or empty URL copies nothing and shows no
                                            // toast.
                                            if (!TextUtils.isEmpty(venueBean.getUrl())) {
                                                // Puts the venue URL on the system clipboard.
                                                ClipboardManager cmb = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                cmb.setText(venueBean.getUrl());
                                                showToastSuccess("复制成功");
                                            }
                                        }

                                    }
                                });
                            } else {
                                menuAdapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    //淘宝会场数据
    private void getTbVenue() {
        // Loads the "tb" venue. It matches "vip" except that the menu is a 2-column grid and the
        // main picture gets no click listener.
        OkUtils.getInstance().api
                .getTbVenue()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MidBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MidBean> result) {
                        // Strict comparison, as for "pdd" and "vip", so a null code drops the
                        // response.
                        if (!"tb".equals(platformCode)) return;
                        if (isSuccessAndBodyNotNull(result)) {
                            //xBanner
                            List<MidBean.BannerListDTO> bannerList = result.getBody().getBannerList();
                            if (!bannerList.isEmpty()) {
                                xBanner.setBannerData(bannerList);
                                xBanner.loadImage(new XBanner.XBannerAdapter() {
                                    @Override
                                    public void loadBanner(XBanner banner, Object model, View view, int position) {
                                        GlideUtils.loadImg(getContext(), bannerList.get(position).getXBannerUrl(), 15, (ImageView) view);
                                    }
                                });
                                xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(XBanner banner, Object model, View view, int position) {
                                        MidBean.BannerListDTO bannerDTO = bannerList.get(position);
                                        bannerOnclick(bannerDTO);
                                    }
                                });
                            }

                            //mainPic
                            List<MidBean.MainPicListDTO> mainPicList = result.getBody().getMainPicList();
                            if (!mainPicList.isEmpty()) {
                                layout_hot.setVisibility(View.VISIBLE);
                                tv_super_goods.setVisibility(View.VISIBLE);
                                GlideUtils.loadImg(getContext(), mainPicList.get(0).getIcon(), 20, iv_icon);
                                iv_icon.setOnClickListener(null);
                            } else {
                                tv_super_goods.setVisibility(View.GONE);
                                layout_hot.setVisibility(View.GONE);
                            }

                            List<MidBean.VenueListDTO> venueList = result.getBody().getVenueList();
                            if (!venueList.isEmpty()) {
                                // Two columns here, against four for "jd" and "pdd" and a list for
                                // "vip".
                                recycler_mid_menu.setLayoutManager(new GridLayoutManager(getBaseActivity(), 2));
                                if (menuAdapter == null) {
                                    menuAdapter = new MidMenuAdapter(venueList);
                                    recycler_mid_menu.setAdapter(menuAdapter);
                                }
                                menuAdapter.setNewData(venueList);
                                // Drops a row click a "jd" or "pdd" response set, so only the two
                                // buttons act on this adapter.
                                menuAdapter.setOnItemClickListener(null);
                                menuAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                    @Override
                                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                        MidBean.VenueListDTO venueBean = menuAdapter.getItem(position);
                                        if (venueBean == null) return;

                                        // Same go and copy handling as the "vip" menu.
                                        if (view.getId() == R.id.tv_go) {
                                            menuOnclick(venueBean);
                                        } else if (view.getId() == R.id.tv_copy) {
                                            if (!TextUtils.isEmpty(venueBean.getUrl())) {
                                                ClipboardManager cmb = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                                cmb.setText(venueBean.getUrl());
                                                showToastSuccess("复制成功");
                                            }
                                        }
                                    }
                                });
                            } else {
                                // Clears the menu when this response has no menu items.
                                menuAdapter.setNewData(null);
                            }
                        }
                    }
                });
    }

    //获取拼多多推广链接
    private void getPddDdk(String code) {
        // Requests a link for a venue code and opens the returned URL with openPddByUrl. It is
        // reached only after checkUserLogin passes on a "pdd" menu tap.
        OkUtils.getInstance().api
                .getPddDdk(code)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<PddUrlBean>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<PddUrlBean> result) {
                        // Uses the static OkUtils check; a failed or empty response opens nothing.
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            PddUrlBean body = result.getBody();
                            openPddByUrl(body.getUrl());
                        }
                    }
                });
    }

    //转链
    private void union(String unionUrl) {
        // Sends a URL to the union endpoint and opens the returned material URL by its goods type.
        // Unlike the other requests, its ApiObserver gets this fragment's own activity.
        OkUtils.getInstance().api
                .union(unionUrl)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UnionBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UnionBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            UnionBean body = result.getBody();
                            // Only "tb" goes to openByUrl; any other goods type is opened with
                            // openJdByUrl.
                            if (body.getHyxGoodType().equals("tb")) {
                                openByUrl(getContext(), body.getMaterialUrl());
                            } else {
                                openJdByUrl(getContext(), body.getMaterialUrl());
                            }
                        }
                    }
                });
    }

    //获取京东tab
    private void getJdTopItems() {
        // Loads the "jd" tab list and rebuilds its pager. Unlike a venue response, this one is not
        // dropped after a platform switch; setVisibility keeps the "jd" pager hidden instead.
        OkUtils.getInstance().api
                .getJdTopItems()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            // Assigned before the adapter is built, because
                            // TopJdItemsAdapter.getCount reads this field as soon as the pager
                            // asks for a count.
                            data_jd = result.getBody();

                            // Builds a new adapter on every success. It uses the child fragment
                            // manager because the page fragments are nested in this fragment.
                            view_pager_jd.setAdapter(new TopJdItemsAdapter(getChildFragmentManager()));
                            // Rebuilds the tabs from the adapter's page titles.
                            tab_layout_jd.setupWithViewPager(view_pager_jd);
                        }
                    }
                });
    }

    //获取拼多多tab
    private void getPddTopItems() {
        // Same flow as getJdTopItems for the "pdd" pager, storing its list in data_pdd.
        OkUtils.getInstance().api
                .getPddTopItems()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            data_pdd = result.getBody();

                            view_pager_pdd.setAdapter(new TopPddItemsAdapter(getChildFragmentManager()));
                            tab_layout_pdd.setupWithViewPager(view_pager_pdd);
                        }
                    }
                });
    }

    //获取唯品会tab
    private void getVipTopItems() {
        // Same flow for the "vip" pager; TopVipItemsAdapter also passes each item's channel type
        // to its page.
        OkUtils.getInstance().api
                .getVipTopItems()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            data_vip = result.getBody();

                            view_pager_vip.setAdapter(new TopVipItemsAdapter(getChildFragmentManager()));
                            tab_layout_vip.setupWithViewPager(view_pager_vip);
                        }
                    }
                });
    }


    //获取淘宝tab
    private void getTbTopItems() {
        // Same flow for the "tb" pager, storing its list in data_tb.
        OkUtils.getInstance().api
                .getTbTopItems()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<TopItemsBean>>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<TopItemsBean>> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            data_tb = result.getBody();

                            view_pager_tb.setAdapter(new TopTbItemsAdapter(getChildFragmentManager()));
                            tab_layout_tb.setupWithViewPager(view_pager_tb);
                        }
                    }
                });
    }


    /**
     * Fetches a menu link and opens it in WebActivity.
     */
    private void getMtLink() {
        OkUtils.getInstance().api
                .getMtLink()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean body = result.getBody();
                            // Prefers url, and opens the H5 link when url is null or empty.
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
     * Same as getMtLink, but the link is requested by name.
     */
    private void getLink(String name) {
        OkUtils.getInstance().api
                .getLink(name)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (OkUtils.isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean body = result.getBody();
                            // Same fallback: url first, then the H5 link.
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
     * Routes a banner tap. When is_login is 1, a user who is not validly logged in is sent to
     * LoginActivity and nothing else happens; other banners skip that check. Action types 1 and 5
     * open the URL by its belong value, type 4 calls WeChatMiniUtils.gotoVote, and any other type
     * does nothing.
     */
    final void bannerOnclick(MidBean.BannerListDTO bannerDTO){
        Intent intent = null;
        int action_type = bannerDTO.getActionType();
        int is_login = bannerDTO.getIsLogin();
        if (is_login == 1){
            if (!UserUtils.isUserValidLogin()){
                intent = new Intent(getContext(), LoginActivity.class);
                startActivity(intent);
                return;
            }
        }

        // Example: action type 5 with belong "jd" and a non-empty URL goes to openJdByUrl; the
        // same banner with a null belong reaches WebActivity through the default case.
        switch (action_type){
            case 1:
            case 5:
                // An empty url does nothing. A null belong counts as an unknown one.
                if (!TextUtils.isEmpty(bannerDTO.getUrl())){
                    switch (bannerDTO.getBelong() == null ? "" : bannerDTO.getBelong()){
                        case "tb": openByUrl(getContext(), bannerDTO.getUrl());
                            break;
                        case "jd": openJdByUrl(getContext(),bannerDTO.getUrl());
                            break;
                        case "pdd":openPddByUrl(bannerDTO.getUrl());
                            break;
                        default:  WebActivity.startWebActivity(getContext(), bannerDTO.getUrl());
                    }
                }
                break;
            // Passes the banner's user_name and page_url; this path makes no URL check.
            case 4: WeChatMiniUtils.gotoVote(getBaseActivity(),bannerDTO.getUser_name(),bannerDTO.getPage_url());
        }
    }

    /**
     * Routes a menu tap the same way as bannerOnclick, but every menu item needs a login through
     * checkUserLogin, whatever its is_login value. When that check fails, the method simply
     * returns.
     */
    final void menuOnclick(MidBean.VenueListDTO venueBean){
        int action_type = venueBean.getActionType();
        if (!UserUtils.checkUserLogin(getContext())){
            return;
        }

        switch (action_type){
            case 1:
            case 5:
                if (!TextUtils.isEmpty(venueBean.getUrl())){
                    switch (venueBean.getBelong() == null ? "" : venueBean.getBelong()){
                        case "tb": openByUrl(getContext(), venueBean.getUrl());
                            break;
                        case "jd": openJdByUrl(getContext(),venueBean.getUrl());
                            break;
                        case "pdd":openPddByUrl(venueBean.getUrl());
                            break;
                        default:  WebActivity.startWebActivity(getContext(), venueBean.getUrl());
                    }
                }
                break;
            case 4: WeChatMiniUtils.gotoVote(getBaseActivity(),venueBean.getUser_name(),venueBean.getPage_url());
        }
    }

    /**
     * Requests the chosen platform's venue and tab data, sets its title, and shows only that
     * platform's tab and pager pair. Callers set platformCode before calling this, because each
     * venue response is kept only if platformCode matches when it arrives. A code outside the four
     * cases changes nothing, and a null code throws NullPointerException from the String switch.
     */
    private void setVisibility(String code) {
        switch (code) {
            case "jd":
                getJdVenue();
                getJdTopItems();
                // Overwrites any title the caller set with the fixed one for this platform.
                tv_title.setText("京东");
                tab_layout_jd.setVisibility(View.VISIBLE);
                tab_layout_pdd.setVisibility(View.GONE);
                tab_layout_vip.setVisibility(View.GONE);
                tab_layout_tb.setVisibility(View.GONE);
                view_pager_jd.setVisibility(View.VISIBLE);
                view_pager_pdd.setVisibility(View.GONE);
                view_pager_vip.setVisibility(View.GONE);
                view_pager_tb.setVisibility(View.GONE);
                break;
            case "pdd":
                getPddVenue();
                getPddTopItems();
                tv_title.setText("拼多多");
                tab_layout_pdd.setVisibility(View.VISIBLE);
                tab_layout_jd.setVisibility(View.GONE);
                tab_layout_vip.setVisibility(View.GONE);
                tab_layout_tb.setVisibility(View.GONE);
                view_pager_pdd.setVisibility(View.VISIBLE);
                view_pager_jd.setVisibility(View.GONE);
                view_pager_vip.setVisibility(View.GONE);
                view_pager_tb.setVisibility(View.GONE);
                break;
            case "vip":
                getVipVenue();
                getVipTopItems();
                tv_title.setText("唯品会");
                tab_layout_vip.setVisibility(View.VISIBLE);
                tab_layout_jd.setVisibility(View.GONE);
                tab_layout_pdd.setVisibility(View.GONE);
                tab_layout_tb.setVisibility(View.GONE);
                view_pager_vip.setVisibility(View.VISIBLE);
                view_pager_jd.setVisibility(View.GONE);
                view_pager_pdd.setVisibility(View.GONE);
                view_pager_tb.setVisibility(View.GONE);
                break;
            case "tb":
                getTbVenue();
                getTbTopItems();
                tv_title.setText("淘宝");
                tab_layout_tb.setVisibility(View.VISIBLE);
                tab_layout_jd.setVisibility(View.GONE);
                tab_layout_pdd.setVisibility(View.GONE);
                tab_layout_vip.setVisibility(View.GONE);
                view_pager_tb.setVisibility(View.VISIBLE);
                view_pager_jd.setVisibility(View.GONE);
                view_pager_pdd.setVisibility(View.GONE);
                view_pager_vip.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Hides the loading dialog on pause, so a dialog shown by a request still in flight is not
     * left showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    protected int layout() {
        // Layout that holds every view bound above.
        return R.layout.fragment_mid;
    }


    /**
     * Pages for the "jd" tabs: one JDFragment per entry in data_jd, with that entry's code as the
     * "code" argument. It reads data_jd on every call, so the field must be set before the adapter
     * is attached.
     */
    class TopJdItemsAdapter extends FragmentPagerAdapter {
        public TopJdItemsAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the manager has no fragment yet for the
            // position, so each page's arguments are set once.
            JDFragment fragment = new JDFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", data_jd.get(position).getCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            // data_jd is non-null here, because the adapter is only created after a successful
            // response has set it.
            return data_jd.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // setupWithViewPager uses this as the tab text.
            return data_jd.get(position).getName();
        }
    }


    /**
     * Same as TopJdItemsAdapter for the "pdd" tabs, backed by data_pdd.
     */
    class TopPddItemsAdapter extends FragmentPagerAdapter {
        public TopPddItemsAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            PDDFragment fragment = new PDDFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", data_pdd.get(position).getCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return data_pdd.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return data_pdd.get(position).getName();
        }
    }

    /**
     * Pages for the "vip" tabs, backed by data_vip.
     */
    class TopVipItemsAdapter extends FragmentPagerAdapter {
        public TopVipItemsAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            VIPFragment fragment = new VIPFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", data_vip.get(position).getCode());
            // "vip" pages also receive the entry's channel type under "type".
            bundle.putString("type", data_vip.get(position).getChannelType());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return data_vip.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return data_vip.get(position).getName();
        }
    }


    /**
     * Pages for the "tb" tabs, backed by data_tb; like "jd" and "pdd", they receive only the code.
     */
    class TopTbItemsAdapter extends FragmentPagerAdapter {
        public TopTbItemsAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            TBFragment fragment = new TBFragment();
            Bundle bundle = new Bundle();
            bundle.putString("code", data_tb.get(position).getCode());
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return data_tb.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return data_tb.get(position).getName();
        }
    }


}
