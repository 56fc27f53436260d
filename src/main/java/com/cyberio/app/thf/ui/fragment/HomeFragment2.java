/*
 * Home screen fragment that shows a banner, two icon grids, advertisement images, a horizontal
 * platform tab strip and a paged two-column goods grid. initData calls getHomePlatformV2, whose
 * response fills each section. initPlat then selects the first tab, keeps its code and plat in
 * mCode and mPlat, and loads goods through getHomeShopList. Pull-to-refresh on sr_layout reloads
 * everything from page 1, and load-more on sr_layout2 requests the next page for the selected tab.
 * Taps on grid items and ads go to open, which either starts an activity or calls one of the link
 * requests. Those requests then choose between a share screen, a WeChat mini program, an app URL
 * and an H5 link.
 */
package com.cyberio.app.thf.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter1;
import com.cyberio.app.thf.adapter.HeaderAdapter;
import com.cyberio.app.thf.adapter.HomeItemAdapter;
import com.cyberio.app.thf.adapter.HomeItemBigAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.UnionBean;
import com.cyberio.app.thf.ui.activity.MidSearchActivity;
import com.cyberio.app.thf.entity.HomePlatformV2;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.PlatformBean;
import com.cyberio.app.thf.entity.event.LoginEvent;
import com.cyberio.app.thf.entity.event.LoginOutEvent;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.BybtActivity;
import com.cyberio.app.thf.ui.activity.CarActivity;
import com.cyberio.app.thf.ui.activity.HotelActivity;
import com.cyberio.app.thf.ui.activity.LinkTipsActivity;
import com.cyberio.app.thf.ui.activity.MarketingActivity;
import com.cyberio.app.thf.ui.activity.MtActivity;
import com.cyberio.app.thf.ui.activity.TakeoutCashbackActivity;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.ui.activity.WxShareActivity;
import com.cyberio.app.thf.ui.activity.goods_detail.GoodsDetailActivity;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment2 extends BaseFragment {
    @BindView(R.id.layout_relative)
    RelativeLayout layout_relative;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.layout_ad)
    LinearLayout layout_ad;
    @BindView(R.id.iv_ad_top)
    ImageView iv_ad_top;
    /**
     * Divider shown and hidden together with layout_ad by initAdvertisement.
     */
    @BindView(R.id.view)
    View view;
    @BindView(R.id.iv_ad_left)
    ImageView iv_ad_left;
    @BindView(R.id.iv_ad_right)
    ImageView iv_ad_right;
    @BindView(R.id.rv_item)
    RecyclerView rv_item;
    @BindView(R.id.rv_item_big)
    RecyclerView rv_item_big;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    /**
     * Horizontal strip of platform tabs; a tap on a tab reloads recycler_view for that tab.
     */
    @BindView(R.id.recycler_head)
    RecyclerView recycler_head;
    /**
     * Refresh layout that only drives load-more paging of the goods grid, while sr_layout handles
     * pull-to-refresh.
     */
    @BindView(R.id.sr_layout2)
    SmartRefreshLayout sr_layout2;
    @BindView(R.id.layout_liner)
    LinearLayout layout_liner;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.layout_search)
    LinearLayout layout_search;
    @BindView(R.id.iv_customer)
    ImageView iv_customer;
    @BindView(R.id.layout_login)
    LinearLayout layout_login;

    private HeaderAdapter headerAdapter;
    private BaseItemsAdapter1 baseItemsAdapter;
    /**
     * One-based page number for getHomeShopList. Refresh and tab changes reset it to 1, and
     * load-more increments it before each request.
     */
    private int mPageNum = 1;
    /**
     * Code and plat of the selected tab. They stay empty until initPlat runs and are sent with
     * every goods-page request.
     */
    private String mCode = "";
    private String mPlat = "";
    /**
     * Serves as a one-time setup flag: the grid decoration and layout manager are added only while
     * this is null, so repeated refreshes do not stack spacing.
     */
    private GridDecoration decoration;

    /**
     * Runs on the main thread, so the view change is safe; hides the login prompt after a login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginEvent event) {
        layout_login.setVisibility(View.GONE);
    }

    /**
     * Shows the login prompt again after a logout, the reverse of the LoginEvent handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LoginOutEvent event) {
        layout_login.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner auto-play starts on resume and stops in onStop, so it only runs while the
        // fragment is visible.
        xBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_home2;
    }

    @Override
    protected void initView() {
        // The search screen is always opened with the extra "code" set to "jd".
        layout_search.setOnClickListener(v -> startActivity(new Intent(getContext(), MidSearchActivity.class).putExtra("code", "jd")));
        iv_customer.setOnClickListener(new CustomerClickListener(this));
        layout_login.setOnClickListener(new LoginClickListener(this));
        // Sets the starting state from the current login; later changes arrive through the two
        // event handlers.
        if (UserUtils.isUserValidLogin())
            layout_login.setVisibility(View.GONE);
        else
            layout_login.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        getHomePlatformV2();
        // Paging lives on sr_layout2, so load-more is turned off on the outer refresh layout.
        sr_layout.setEnableLoadMore(false);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the page here matters because initPlat later fetches goods with
                // mPageNum, and page 1 replaces the grid instead of appending to it.
                mPageNum = 1;
                getHomePlatformV2();
                // The request is asynchronous, so the refresh indicator closes as soon as the
                // request is sent.
                sr_layout.finishRefresh();
            }
        });
        sr_layout2.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request. For example, after page 1 is shown, the first
                // load-more asks for page 2.
                mPageNum++;
                getHomeShopList(mPageNum, mCode, mPlat);
                sr_layout2.finishLoadMore();
            }
        });
    }

    /**
     * Fetches the home configuration on the IO scheduler and delivers it on the main thread.
     * bindUntilDestroy ties the request to the fragment's lifecycle, and the loading indicator
     * shows on subscribe and hides on completion.
     */
    private void getHomePlatformV2() {
        OkUtils.getInstance().api.getHomePlatformV2()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<HomePlatformV2>() {
                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // Supplies the topmost activity to ApiObserver rather than this fragment's
                        // own activity.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<HomePlatformV2> response) {
                        // Each list section is rebuilt only when its list has items. An empty list
                        // leaves whatever that section showed before.
                        if (isSuccessAndBodyNotNull(response)) {
                            HomePlatformV2 homePlatformV2 = response.getBody();
                            List<HomePlatformV2.BannerDTO.ListDTO> bannerList = homePlatformV2.getBanner().getList();
                            if (ListUtils.notEmpty(bannerList))
                                initBanner(bannerList);
                            List<HomePlatformV2.ItemBigDTO.ListDTO> itemBigList = homePlatformV2.getItem_big().getList();
                            if (ListUtils.notEmpty(itemBigList))
                                initItemBigList(itemBigList);
                            List<HomePlatformV2.ItemDTO.ListDTO> itemList = homePlatformV2.getItem().getList();
                            if (ListUtils.notEmpty(itemList))
                                initItemList(itemList);
                            HomePlatformV2.AdvertisementDTO advertisement = homePlatformV2.getAdvertisement();
                            if (advertisement != null)
                                initAdvertisement(advertisement);
                            HomePlatformV2.PlatDTO platDTO = homePlatformV2.getPlat();
                            if (platDTO != null) {
                                // Runs last because it starts the goods-page request for the first
                                // tab.
                                initPlat(platDTO);
                            }
                        }
                    }
                });
    }

    private void initBanner(List<HomePlatformV2.BannerDTO.ListDTO> bannerList) {
        // The same bannerList captured here is indexed by position in both callbacks below.
        xBanner.setBannerData(bannerList);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each banner view is an ImageView that GlideUtils fills with the item's image
                // URL.
                GlideUtils.loadImg(getContext(), bannerList.get(position).getXBannerUrl(), 15, ((ImageView) view));
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                HomePlatformV2.BannerDTO.ListDTO listDTO = bannerList.get(position);
                String code = listDTO.getCode();
                // Type 1 opens the item URL in WebActivity, and type 2 opens only the built-in
                // tutorial page and only for code "xsjc". Type 3 opens fixed screens for codes "6"
                // and "7" and asks getLink for any other code. Type 4 opens a WeChat mini program,
                // and other types do nothing.
                switch (listDTO.getType()) {
                    case 1:
                        WebActivity.startWebActivity(getContext(), listDTO.getUrl());
                        break;
                    case 2:
                        if ("xsjc".equals(listDTO.getCode())) {
                            WebActivity.startWebActivity(getContext(), "新手教程", "http://static.example/xsjc.png");
                        }
                        break;
                    case 3:
                        if ("6".equals(code)) {
                            // Code "6" opens TurnChainActivity only when checkUserLogin returns
                            // true.
                            if (UserUtils.checkUserLogin(getContext()))
                                startActivity(new Intent(getContext(), TurnChainActivity.class));
                            return;
                        }
                        if ("7".equals(code)) {
                            startActivity(new Intent(getContext(), MtActivity.class));
                            return;
                        }
                        getLink(listDTO.getCode());
                        break;
                    case 4:
                        WeChatMiniUtils.gotoVote(getContext(), listDTO.getUserName(), listDTO.getPage_url());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initItemBigList(List<HomePlatformV2.ItemBigDTO.ListDTO> list) {
        // The grid has four columns. A new adapter is built on every call, so a refresh replaces
        // the old adapter entirely.
        rv_item_big.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HomeItemBigAdapter itemBigAdapter = new HomeItemBigAdapter();
        rv_item_big.setAdapter(itemBigAdapter);
        itemBigAdapter.setNewData(list);
        itemBigAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items open only for a logged-in user, as checked by checkUserLogin.
                if (!UserUtils.checkUserLogin(getContext()))
                    return;
                HomePlatformV2.ItemBigDTO.ListDTO listDTO = itemBigAdapter.getItem(position);
                // Hands the item's type, plat and code to open, the same router the ad listeners
                // call.
                open(listDTO.getType(), listDTO.getPlat(), listDTO.getCode());
            }
        });
    }

    /**
     * Works the same way as initItemBigList, but on rv_item with HomeItemAdapter.
     */
    private void initItemList(List<HomePlatformV2.ItemDTO.ListDTO> list) {
        rv_item.setLayoutManager(new GridLayoutManager(getContext(), 4));
        HomeItemAdapter itemAdapter = new HomeItemAdapter();
        rv_item.setAdapter(itemAdapter);
        itemAdapter.setNewData(list);
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!UserUtils.checkUserLogin(getContext()))
                    return;
                HomePlatformV2.ItemDTO.ListDTO listDTO = itemAdapter.getItem(position);
                open(listDTO.getType(), listDTO.getPlat(), listDTO.getCode());
            }
        });
    }

    private void initAdvertisement(HomePlatformV2.AdvertisementDTO advertisement) {
        // Each of the top, left and right slots is shown when its DTO exists. The image and click
        // listener are bound only when that DTO's data also exists, so a slot with null data is
        // visible but has no image or action.
        HomePlatformV2.AdvertisementDTO.TopDTO topAd = advertisement.getTop();
        if (topAd != null) {
            iv_ad_top.setVisibility(View.VISIBLE);
            HomePlatformV2.AdvertisementDTO.TopDTO.DataDTO topDTO = topAd.getData();
            if (topDTO != null) {
                GlideUtils.loadImg(getContext(), topDTO.getIcon(), iv_ad_top);
                iv_ad_top.setOnClickListener(new TopAdClickListener(this, topDTO));
            }
        } else {
            iv_ad_top.setVisibility(View.GONE);
        }

        HomePlatformV2.AdvertisementDTO.LeftDTO leftDTO = advertisement.getLeft();
        if (leftDTO != null) {
            iv_ad_left.setVisibility(View.VISIBLE);
            HomePlatformV2.AdvertisementDTO.LeftDTO.DataDTO leftData = leftDTO.getData();
            if (leftData != null) {
                GlideUtils.loadImg(getContext(), leftData.getIcon(), iv_ad_left);
                iv_ad_left.setOnClickListener(new LeftAdClickListener(this, leftData));
            }
        } else {
            iv_ad_left.setVisibility(View.GONE);
        }

        HomePlatformV2.AdvertisementDTO.RightDTO rightDTO = advertisement.getRight();
        if (rightDTO != null) {
            iv_ad_right.setVisibility(View.VISIBLE);
            HomePlatformV2.AdvertisementDTO.RightDTO.DataDTO rightData = rightDTO.getData();
            if (rightData != null) {
                GlideUtils.loadImg(getContext(), rightData.getIcon(), iv_ad_right);
                iv_ad_right.setOnClickListener(new RightAdClickListener(this, rightData));
            }
        } else {
            iv_ad_right.setVisibility(View.GONE);
        }

        // Only the left and right slots decide whether the row and divider show. For example, with
        // only a top ad present, both are hidden.
        if (leftDTO == null && rightDTO == null) {
            view.setVisibility(View.GONE);
            layout_ad.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            layout_ad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the first platform entry, shows the tab strip and prepares the goods grid. It then
     * requests the first page for that entry.
     */
    private void initPlat(HomePlatformV2.PlatDTO list) {
        List<HomePlatformV2.PlatDTO.ListDTO> listDTOS = list.getList();
        if (ListUtils.isEmpty(listDTOS))
            return;
        if (listDTOS.size() > 0) {
            // For a list [A, B], mCode and mPlat take A's values and A is marked checked, so the
            // strip opens with A selected.
            mCode = listDTOS.get(0).getCode();
            mPlat = listDTOS.get(0).getPlat();
            listDTOS.get(0).setChecked(true);
        }

        // The tab adapter is created once and reused, so a refresh only swaps its data.
        if (headerAdapter == null) {
            recycler_head.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            headerAdapter = new HeaderAdapter();
            recycler_head.setAdapter(headerAdapter);
        }
        headerAdapter.setNewData(listDTOS);
        // The listener is set again on every call so it captures this call's listDTOS for the
        // checked-state reset.
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HomePlatformV2.PlatDTO.ListDTO listDTO = headerAdapter.getItem(position);
                if (listDTO == null)
                    return;
                mPageNum = 1;
                mCode = listDTO.getCode();
                mPlat = listDTO.getPlat();
                // Clears every checked flag before marking the tapped entry, so exactly one tab is
                // checked. Because the page is reset to 1, the new tab's first page replaces the
                // grid.
                for (HomePlatformV2.PlatDTO.ListDTO item : listDTOS) {
                    if (item.isChecked())
                        item.setChecked(false);
                }
                listDTO.setChecked(true);
                headerAdapter.notifyDataSetChanged();
                getHomeShopList(mPageNum, mCode, mPlat);
            }
        });

        if (decoration == null) {
            // Gives a two-column grid with spacing. The decoration is added only once, because
            // each call to addItemDecoration would add it again.
            decoration = new GridDecoration(10, 10, 2);
            recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
            recycler_view.setHasFixedSize(true);
            recycler_view.addItemDecoration(decoration);
        }
        if (baseItemsAdapter == null) {
            recycler_view.setLayoutManager(new GridLayoutManager(getContext(), 2));
            baseItemsAdapter = new BaseItemsAdapter1();
            recycler_view.setAdapter(baseItemsAdapter);
        }
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaseItemsBean listDTO = baseItemsAdapter.getItem(position);
                // Goods open only for a logged-in user. Goods of type "tb" also need a non-empty
                // tb_id in the user info; without one, a dialog is shown and the detail screen
                // does not open.
                if (UserUtils.checkUserLogin(getContext())) {
                    if ("tb".equals(listDTO.getHyxGoodType()) && TextUtils.isEmpty(UserUtils.getUserInfo().getTb_id())) {
                        showDialog(getContext(), "请先在“设置”中进行淘宝授权");
                        return;
                    }
                    GoodsDetailActivity.startGoodsDetailActivity(getContext(), listDTO.getHyxGoodType(), listDTO.getHyxGoodId());
                }
            }
        });
        // Uses the current mPageNum and selected tab. That is page 1 at start and after a
        // pull-to-refresh.
        getHomeShopList(mPageNum, mCode, mPlat);
    }

    /**
     * Routes a tapped item by type and plat. Type 0 starts a screen chosen by plat, or for "tb",
     * "jd", "pdd" and "vip" posts a PlatformBean carrying the plat on EventBus. Types 3 and 4 call
     * getActUnion when plat is "jkt". Otherwise type 3 calls getLink(code) and type 4 calls
     * getLink(code, plat). Any other type does nothing. It is package-visible so the ad click
     * listeners can call it.
     */
    final void open(int type, String plat, String code) {
        switch (type) {
            case 0:
                if ("union".equals(plat)) {
                    startActivity(new Intent(getContext(), TurnChainActivity.class));
                } else if ("ym".equals(plat)) {
                    startActivity(new Intent(getContext(), TakeoutCashbackActivity.class));
                } else if ("cars".equals(plat)) {
                    startActivity(new Intent(getContext(), CarActivity.class));
                } else if ("hotel".equals(plat)) {
                    startActivity(new Intent(getContext(), HotelActivity.class));
                } else if ("bybt".equals(plat)) {
                    startActivity(new Intent(getContext(), BybtActivity.class));
                } else if ("tb".equals(plat) || "jd".equals(plat) || "pdd".equals(plat) || "vip".equals(plat)) {
                    PlatformBean platformBean = new PlatformBean();
                    platformBean.setCode(plat);
                    EventBus.getDefault().post(platformBean);
                } else if ("bkxx".equals(plat)) {
                } else if ("yxrl".equals(plat)) {
                    startActivity(new Intent(getContext(), MarketingActivity.class));
                }
                break;
            case 3:
                if ("jkt".equals(plat)) {
                    getActUnion(code, type);
                } else {
                    getLink(code);
                }
                break;
            case 4:
                if ("jkt".equals(plat)) {
                    getActUnion(code, type);
                } else {
                    getLink(code, plat);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Looks up goods for a code and opens its material URL by goods type. "tb" goes to openByUrl,
     * "jd" goes to openJdByUrl, and any other type opens WebActivity.
     */
    private void union(String code) {
        OkUtils.getInstance().api.union(code)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<UnionBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            UnionBean itemsBean = response.getBody();
                            if ("tb".equals(itemsBean.getHyxGoodType())) {
                                openByUrl(getBaseActivity(), itemsBean.getMaterialUrl());
                            } else if ("jd".equals(itemsBean.getHyxGoodType())) {
                                openJdByUrl(getContext(), itemsBean.getMaterialUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), itemsBean.getMaterialUrl());
                            }
                        }
                    }
                });
    }

    /**
     * Opens the returned url when it is non-empty, and otherwise the H5 link. When the code is "7"
     * and the given app package is not installed, the H5 link is used even if url is set.
     */
    private void getLink(String code) {
        OkUtils.getInstance().api.getLink(code)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuLinkBean = response.getBody();
                            if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                // Example: code "7", url set, package missing gives the H5 link;
                                // code "7" with the package installed gives the url.
                                if (!BaseFragment.checkAppInstalled(getContext(), "com.sankuai.meituan") && "7".equals(code))
                                    WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                                else
                                    WebActivity.startWebActivity(getContext(), menuLinkBean.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Prefers the returned url and falls back to the H5 link when url is empty.
     */
    private void getMtLink() {
        OkUtils.getInstance().api.getMtLink()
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuLinkBean = response.getBody();
                            if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Checks in order: a non-empty qrcode_url opens WxShareActivity with the whole bean as the
     * "serializable" extra. Next, a wx_app with a page_url opens the mini program. Next, a
     * non-empty url opens in WebActivity, with the same code "7" package check. Last, a non-empty
     * H5 link opens; if all are empty, nothing opens.
     */
    private void getLink(String code, String plat) {
        OkUtils.getInstance().api.getLink(code, plat)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (OkUtils.isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuLinkBean = response.getBody();
                            if (!TextUtils.isEmpty(menuLinkBean.getQrcode_url())) {
                                Intent intent = new Intent(getContext(), WxShareActivity.class);
                                intent.putExtra("serializable", menuLinkBean);
                                getContext().startActivity(intent);
                                return;
                            }
                            if (menuLinkBean.getWx_app() != null && menuLinkBean.getWx_app().getPage_url() != null) {
                                WeChatMiniUtils.gotoVote(getContext(), menuLinkBean.getWx_app().getUserName(), menuLinkBean.getWx_app().getPage_url());
                            } else if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                if (!BaseActivity.checkAppInstalled(getContext(), "com.sankuai.meituan") && "7".equals(code))
                                    WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                                else
                                    WebActivity.startWebActivity(getContext(), menuLinkBean.getUrl());
                            } else if (!TextUtils.isEmpty(menuLinkBean.getH5_link())) {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Works like getLink(code, plat) but starts everything from the given context. It first checks
     * bkxx: "3" opens LinkTipsActivity with the whole bean and skips all other checks.
     */
    private void getLink(Context context, String code, String plat, String bkxx) {
        OkUtils.getInstance().api.getLink(code, plat, bkxx)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (OkUtils.isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuLinkBean = response.getBody();
                            if ("3".equals(bkxx)) {
                                Intent intent = new Intent(context, LinkTipsActivity.class);
                                intent.putExtra("serializable", menuLinkBean);
                                context.startActivity(intent);
                                return;
                            }
                            // Here any non-null wx_app is enough, even one without a page_url,
                            // unlike the three-argument variant.
                            if (menuLinkBean.getWx_app() != null) {
                                WeChatMiniUtils.gotoVote(context, menuLinkBean.getWx_app().getUserName(), menuLinkBean.getWx_app().getPage_url());
                            } else if (!TextUtils.isEmpty(menuLinkBean.getUrl())) {
                                if (!BaseActivity.checkAppInstalled(context, "com.sankuai.meituan") && "7".equals(code))
                                    WebActivity.startWebActivity(context, menuLinkBean.getH5_link());
                                else
                                    WebActivity.startWebActivity(context, menuLinkBean.getUrl());
                            } else {
                                WebActivity.startWebActivity(context, menuLinkBean.getH5_link());
                            }
                        }
                    }
                });
    }

    /**
     * Opens the mini program when wx_app is present, and otherwise opens the short URL in
     * WebActivity.
     */
    private void getElmWeChatMini() {
        OkUtils.getInstance().api.getElmWeChatMini()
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuLinkBean = response.getBody();
                            if (menuLinkBean.getWx_app() != null) {
                                WeChatMiniUtils.gotoVote(getContext(), menuLinkBean.getWx_app().getUserName(), menuLinkBean.getWx_app().getPage_url());
                            } else {
                                WebActivity.startWebActivity(getContext(), menuLinkBean.getShort_url());
                            }
                        }
                    }
                });
    }

    /**
     * Handles "jkt" items from open. For type 3 it opens url, or the H5 link when url is empty.
     * For type 4 it opens the mini program when wx_app is present, and otherwise the short URL.
     */
    private void getActUnion(String code, int type) {
        OkUtils.getInstance().api.getActUnion(code)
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
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean menuSignBean = response.getBody();
                            // Returns early so a successful response with no body opens nothing.
                            if (menuSignBean == null)
                                return;
                            if (type == 3) {
                                if (!TextUtils.isEmpty(menuSignBean.getUrl())) {
                                    WebActivity.startWebActivity(getContext(), menuSignBean.getUrl());
                                } else {
                                    WebActivity.startWebActivity(getContext(), menuSignBean.getH5_link());
                                }
                            } else {
                                if (menuSignBean.getWx_app() != null) {
                                    WeChatMiniUtils.gotoVote(getContext(), menuSignBean.getWx_app().getUserName(), menuSignBean.getWx_app().getPage_url());
                                } else
                                    WebActivity.startWebActivity(getContext(), menuSignBean.getShort_url());
                            }
                        }
                    }
                });
    }

    /**
     * Requests one page of 20 goods. The body is posted as JSON with pageNum, pageSize, code and
     * plat, and no loading indicator is shown, so paging does not block the screen.
     */
    private void getHomeShopList(int pageNum, String code, String plat) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", 20);
        params.put("code", code);
        params.put("plat", plat);
        // Gson serializes the map. For example, page 2 of tab code "x" with plat "y" yields those
        // four keys with 2, 20, "x" and "y".
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(params));
        OkUtils.getInstance().api.getHomeShopList(body)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<BaseItemsBean>>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {

                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<BaseItemsBean>> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            List<BaseItemsBean> itemsBeans = response.getBody();
                            if (ListUtils.notEmpty(itemsBeans)) {
                                // Uses the pageNum passed in, not the field. Page 1 replaces the
                                // grid and later pages append.
                                if (pageNum == 1)
                                    baseItemsAdapter.setNewData(itemsBeans);
                                else if (pageNum > 1) {
                                    baseItemsAdapter.addData(itemsBeans);
                                }
                            } else {
                                // An empty result clears the grid only on page 1, so an empty
                                // later page keeps the goods already shown. The empty-state layout
                                // is set in both cases.
                                if (pageNum == 1)
                                    baseItemsAdapter.setNewData(null);
                                baseItemsAdapter.setEmptyView(R.layout.data_null_layout, recycler_view);
                            }
                        }
                    }
                });
    }

    private void rxPermissions(String url) {
        // Requests fine location, then opens the URL whether or not it was granted; a denial also
        // shows a long toast.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request("android.permission.ACCESS_FINE_LOCATION").subscribe(granted -> {
            if (granted) {
                WebActivity.startWebActivity(getContext(), url);
            } else {
                WebActivity.startWebActivity(getContext(), url);
                ToastUtils.showLong("获取位置权限失败");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides any loading indicator left by a request still in flight when the fragment pauses.
        hideLoading();
    }
}
