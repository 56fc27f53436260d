/*
 * Drives the shopping home screen: a banner carousel, a four-column menu grid and a list of
 * recommended goods, with pull-to-refresh reloading all three. initView wires the views and click
 * handlers, and initData creates the MainPresenter, builds the goods request and starts the
 * banner, menu, goods and update requests. Banner, menu, menu-link and update data come back
 * through OkUtils' API observers, while the goods list arrives through the presenter in onSuccess.
 * The refresh handler reuses the presenter and request JSON that initData stores, and onDestroy
 * detaches the presenter.
 */
package com.cyberio.app.thf.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.HomeEnumAdapter;
import com.cyberio.app.thf.adapter.RecommendAdapter;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.BannerBean;
import com.cyberio.app.thf.entity.DetailBean;
import com.cyberio.app.thf.entity.HomeEnumBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.ModelBean;
import com.cyberio.app.thf.entity.UpdateBean;
import com.cyberio.app.thf.net.IMainView;
import com.cyberio.app.thf.net.MainPresenter;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.activity.JD_Activity;
import com.cyberio.app.thf.ui.activity.MT_DrivesActivity;
import com.cyberio.app.thf.ui.activity.TurnChainActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.NewVersionDialog;
import com.cyberio.app.thf.utils.ToastUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.utils.WeChatMiniUtils;
import com.cyberio.app.thf.web.WebActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;

public class ShoppingFragment extends BaseFragment implements IMainView.IMainShow {
    @BindView(R.id.base_title)
    TextView base_title;
    @BindView(R.id.base_iv)
    ImageView base_iv;
    @BindView(R.id.rv_menu)
    RecyclerView rv_menu;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.rv_recommend)
    RecyclerView rv_recommend;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout sr_layout;
    @BindView(R.id.xBanner)
    XBanner xBanner;
    private RecommendAdapter recommendAdapter;
    private MainPresenter presenter;
    /**
     * Serialized goods-list request built once in initData and sent again on every refresh.
     */
    private String json;
    /**
     * Code of the last tapped menu item; written and read only inside the menu click handler.
     */
    private int code;
    private HomeEnumAdapter enumAdapter;

    @Override
    protected int layout() {
        return R.layout.shopping_fragment_layout;
    }

    @Override
    protected void initView() {
        // Must run before initData's requests return, since their callbacks fill the adapters
        // created here.
        initTitle();
        initRecyclerView();
        onClick();
    }

    private void initTitle() {
        base_title.setText("优选生活");
    }

    private void initRecyclerView() {
        sr_layout.setEnableOverScrollDrag(true);
        sr_layout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // This handler reads presenter and json, which only initData assigns, so a refresh
                // before initData would find presenter null.
                getBanner();
                getHomeEnum();
                presenter.GET_DETAIL(json);
                // The refresh indicator closes as soon as the requests are started; each request's
                // own showLoading and hideLoading cover the wait.
                sr_layout.finishRefresh(true);
            }
        });
        rv_menu.setLayoutManager(new GridLayoutManager(getContext(), 4));
        enumAdapter = new HomeEnumAdapter();
        rv_menu.setAdapter(enumAdapter);
        enumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A position with no item is ignored.
                HomeEnumBean item = enumAdapter.getItem(position);
                if (item == null) return;
                int type = item.getType();
                code = item.getCode();
                // Items with a non-zero isLogin only act once UserUtils.checkUserLogin accepts the
                // user; the else branch runs the same dispatch with no check.
                if (item.isLogin() != 0) {
                    if (UserUtils.checkUserLogin(getContext())) {
                        // Dispatch is by type, then code; a pair not listed here, such as type 0
                        // with code 5, does nothing.
                        if (type == 0) {
                            if (code == 6) {
                                startActivity(new Intent(getContext(), TurnChainActivity.class));
                            }

                        } else if (type == 1) { // h5页面
                            // The web page opens after a location permission request, whatever its
                            // answer.
                            rxPermissions(item.getUrl());

                        } else if (type == 2) { //  app
                            // Type 2 opens an in-app screen: code 100 or 101 picks the activity,
                            // other codes do nothing.
                            switch (code) {
                                case 100: //京东
                                    startActivity(new Intent(getContext(), JD_Activity.class));
                                    break;
                                case 101: //美团外卖
                                    startActivity(new Intent(getContext(), MT_DrivesActivity.class));
                                    break;
                            }
                        } else if (type == 3) {
                            // Type 3 first fetches a link from the server: code 7 goes through
                            // getMtLink, and 13, 16 and 17 pass the code to getLink, so tapping a
                            // type 3 item with code 16 opens the page for getLink(16).
                            switch (code) {
                                case 7: // 美团
                                    getMtLink();
                                    break;
                                case 13:
                                case 16:
                                case 17:
                                    getLink(code);
                                    break;
                            }
                        } else if (type == 4) { //微信小程序
                            HomeEnumBean.WxAppDTO wx_app = item.getWx_app();
                            // Type 4 opens a WeChat mini program using the user name and page path
                            // carried by the item.
                            WeChatMiniUtils.gotoVote(Objects.requireNonNull(getContext()), wx_app.getUserName(), wx_app.getPage_url());
                        }
                    }
                } else {
                    // Same dispatch as the logged-in branch above, for items that need no login.
                    if (type == 0) {
                        if (code == 6) {
                            startActivity(new Intent(getContext(), TurnChainActivity.class));
                        }

                    } else if (type == 1) { // h5页面
                        rxPermissions(item.getUrl());

                    } else if (type == 2) { //  app
                        switch (code) {
                            case 100: //京东
                                startActivity(new Intent(getContext(), JD_Activity.class));
                                break;
                            case 101: //美团外卖
                                startActivity(new Intent(getContext(), MT_DrivesActivity.class));
                                break;
                        }
                    } else if (type == 3) {
                        switch (code) {
                            case 7: // 美团
                                getMtLink();
                                break;
                            case 13:
                            case 16:
                            case 17:
                                getLink(code);
                                break;
                        }
                    } else if (type == 4) { //微信小程序
                        HomeEnumBean.WxAppDTO wx_app = item.getWx_app();
                        WeChatMiniUtils.gotoVote(Objects.requireNonNull(getContext()), wx_app.getUserName(), wx_app.getPage_url());
                    }
                }
            }
        });
        rv_recommend.setLayoutManager(new LinearLayoutManager(getContext()));
        recommendAdapter = new RecommendAdapter();
        rv_recommend.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Goods with shopType "1" go through openByUrl, preferring the coupon link and
                // falling back to the item link when the coupon link is empty; any other shop type
                // opens the item link in WebActivity.
                DetailBean.DataDTO.ListDTO item = recommendAdapter.getItem(position);
                String couponLink = item.getCouponLink();
                String shopType = item.getShopType();
                if (shopType.equals("1")) {
                    if (!TextUtils.isEmpty(couponLink)) {
                        openByUrl(getContext(), couponLink);
                    } else {
                        openByUrl(getContext(), item.getItemLink());
                    }
                } else {
                    WebActivity.startWebActivity(getContext(), item.getItemLink());
                }
            }
        });
    }

    private void onClick() {
        // The listener throttles repeat taps before opening the full recommendation list.
        tv_more.setOnClickListener(new RecommendMoreClickListener(this));
    }

    @Override
    protected void initData() {
        // setAdapterView receives the goods adapter, which initRecyclerView created, so initView
        // has to run first.
        setAdapterView(recommendAdapter);
        presenter = new MainPresenter();
        // Registers this fragment for onSuccess and onError before the first GET_DETAIL call
        // below.
        presenter.setView(this);
        Gson gson = new Gson();
        getBanner();
        getHomeEnum();
        ModelBean bean = new ModelBean();
        // Request for page 1 with 20 items and price category 3; refreshes always resend this same
        // first page.
        bean.setUrl("https://openapi.dataoke.com/api/goods/explosive-goods-list");
        bean.setVersion("v1.0.0");
        ModelBean.ParamsDTO dto = new ModelBean.ParamsDTO();
        dto.setPageId(1);
        dto.setPageSize(20);
        dto.setPriceCid(3);
        bean.setParams(dto);
        // Kept in the json field so the refresh handler can send the identical request.
        json = gson.toJson(bean);
        presenter.GET_DETAIL(json);
        // The update check runs only here, so pulling to refresh does not show the update dialog
        // again.
        getUpdate();
    }

    private void rxPermissions(String url) {
        // Location is requested before the page opens; with or without it the page still loads.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (granted) {
                    WebActivity.startWebActivity(getContext(), url);
                } else {
                    WebActivity.startWebActivity(getContext(), url);
                    ToastUtils.showLong("获取位置权限失败");
                }
            }
        });
    }

    @Override
    public void onSuccess(Object o) {
        // Loading is hidden for every result type, but only a DetailBean replaces the goods list.
        hideLoading();
        if (o instanceof DetailBean) {
            List<DetailBean.DataDTO.ListDTO> list = ((DetailBean) o).getData().getList();
            // setNewData swaps the whole list, so each refresh shows page 1 afresh instead of
            // appending.
            recommendAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(String s) {
        // On failure the goods list keeps whatever it showed before.
        hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy; presenter is only assigned in initData.
        presenter.detachView();
    }

    /**
     * banner图
     */
    private void getBanner() {
        // Each request here and below follows one pattern: work runs through RxSchedulers.ioMain,
        // the subscription passes through bindUntilDestroy, showLoading runs at start and
        // hideLoading on completion.
        OkUtils.getInstance().api.getBanner().compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<BannerBean>>() {

                    @Override
                    public void onComplete() {
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        // The observer is given the top-most activity from ActivityUtils rather
                        // than this fragment's host.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable disposable) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<BannerBean>> response) {
                        // A failed call or missing body leaves the banner unchanged.
                        if (isSuccessAndBodyNotNull(response)) {
                            final List<BannerBean> body = response.getBody();
                            xBanner.setBannerData(body);
                            // The image loader and click listener both index into this response's
                            // body, so positions match the data just set; a later response
                            // replaces both.
                            xBanner.loadImage(new XBanner.XBannerAdapter() {
                                @Override
                                public void loadBanner(XBanner banner, Object model, View view, int position) {
                                    // Loads the image at the banner's current position into the
                                    // page view; 15 is passed through to GlideUtils unchanged.
                                    GlideUtils.loadImg(getContext(), body.get(position).getXBannerUrl(), 15, (ImageView) view);
                                }
                            });
                            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                                @Override
                                public void onItemClick(XBanner banner, Object model, View view, int position) {
                                    // A banner whose link is the empty string cannot be tapped
                                    // through.
                                    if (!body.get(position).getLink().equals("")) {
                                        String link = body.get(position).getLink();
                                        WebActivity.startWebActivity(getContext(), link);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    private void getHomeEnum() {
        // Loads the menu entries that the grid's click dispatch works from.
        OkUtils.getInstance().api.getHomeEnum().compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<HomeEnumBean>>() {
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
                    public void onApiSuccess(ApiResult<List<HomeEnumBean>> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            List<HomeEnumBean> body = response.getBody();
                            // A non-empty list replaces the grid's data; an empty one installs the
                            // no-data layout inside rv_menu instead.
                            if (!body.isEmpty()) {
                                enumAdapter.setNewData(body);
                            } else {
                                enumAdapter.setEmptyView(R.layout.data_null_layout, rv_menu);
                            }
                        }

                    }
                });
    }

    private void getMtLink() {
        // Fetches a link for the code 7 menu entry and opens it in WebActivity.
        OkUtils.getInstance().api.getMtLink().compose(RxSchedulers.ioMain())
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
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (OkUtils.isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean body = response.getBody();
                            // The url field wins when non-empty; otherwise h5_link is opened, even
                            // if it is empty too.
                            if (!TextUtils.isEmpty(body.getUrl())) {
                                WebActivity.startWebActivity(getContext(), body.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), body.getH5_link());
                            }
                        }
                    }
                });
    }

    private void getLink(int code) {
        // Like getMtLink, but the server is asked for the link belonging to the menu code passed
        // in, 13, 16 or 17 from the dispatch above.
        OkUtils.getInstance().api.getLink(code).compose(RxSchedulers.ioMain())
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
                    public void onApiSuccess(ApiResult<MenuLinkBean> response) {
                        if (OkUtils.isSuccessAndBodyNotNull(response)) {
                            MenuLinkBean body = response.getBody();
                            // Same url-then-h5_link choice as in getMtLink.
                            if (!TextUtils.isEmpty(body.getUrl())) {
                                WebActivity.startWebActivity(getContext(), body.getUrl());
                            } else {
                                WebActivity.startWebActivity(getContext(), body.getH5_link());
                            }
                        }
                    }
                });
    }

    private void getUpdate() {
        // Compares the server's latest version with the installed one.
        OkUtils.getInstance().api.getUpdate().compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<UpdateBean>() {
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
                    public void onApiSuccess(ApiResult<UpdateBean> updateBeanApiResult) {
                        if (OkUtils.isSuccessAndBodyNotNull(updateBeanApiResult)) {
                            UpdateBean body = updateBeanApiResult.getBody();
                            // The dialog appears only when the server's code is strictly greater:
                            // server 12 against installed 11 shows it, while 11 against 11 does
                            // not.
                            if (body.getVersionCode() > AppUtils.getAppVersionCode())
                                new NewVersionDialog(getContext(), updateBeanApiResult.getBody()).show();
                        }
                    }
                });
    }
}
