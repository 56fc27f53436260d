/*
 * Shows a product list fetched page by page from the server and filtered by a cursor, a
 * three-level category, the device location and a search keyword, above two grids of promotion
 * entries. initView wires up the location prompt, the grids and the two refresh layouts, and
 * initData requests the categories and the first product page. Every product request goes through
 * getTkProductList with the shared fields pageNum, mCursor, mCategory, mLongitude, mLatitude and
 * mKeyword; the search box, category picker, pull-to-refresh, load-more and location fix each set
 * some of them before calling it. Taps on products and promotions ask the server for a link, which
 * is opened with an ACTION_VIEW intent, shown in WebActivity or copied to the clipboard. Each
 * request shows the loading view when it starts and hides it on completion.
 */
package com.cyberio.app.thf.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.DtAdapter;
import com.cyberio.app.thf.adapter.TgActivityAdapter;
import com.cyberio.app.thf.adapter.TgActivityItemAdapter;
import com.cyberio.app.thf.aop.ClickFilter;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.base.BaseFragment;
import com.cyberio.app.thf.entity.ActivityBean;
import com.cyberio.app.thf.entity.Categories;
import com.cyberio.app.thf.entity.ColumnBean;
import com.cyberio.app.thf.entity.MenuLinkBean;
import com.cyberio.app.thf.entity.Product;
import com.cyberio.app.thf.entity.TgBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.web.WebActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.UserUtils;
import com.cyberio.app.thf.widget.GridDecoration;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TkFragment extends BaseFragment {
    @BindView(R.id.et_input)
    EditText et_input;
    @BindView(R.id.iv_clear_input)
    ImageView iv_clear_input;
    @BindView(R.id.tv_categories)
    TextView tv_categories;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sr_layout2)
    SmartRefreshLayout sr_layout2;
    @BindView(R.id.iv_tk_xrfl)
    ImageView iv_tk_xrfl;
    @BindView(R.id.iv_tk_czt)
    ImageView iv_tk_czt;
    @BindView(R.id.rv_activity)
    RecyclerView rv_activity;
    @BindView(R.id.rv_item)
    RecyclerView rv_item;
    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.btn_alert_cancel)
    Button btn_alert_cancel;
    @BindView(R.id.btn_alert_ok)
    Button btn_alert_ok;

    /**
     * A new listener is created on every getLocation call and kept here, so the previous one can
     * be unregistered first and onDestroy can unregister the last one.
     */
    private LocationListener locationListener;
    private LocationManager locationManager;
    private DtAdapter dtAdapter;
    private TgActivityAdapter tgActivityAdapter;
    private TgActivityItemAdapter itemAdapter;

    /**
     * Top level of the category tree, null until getTkCategories succeeds; the picker and the
     * category lookup index into it by the first selected position.
     */
    private List<Categories> categoriesList;
    /**
     * Page number sent with each product request; refresh, search and category selection reset it
     * to 1, and load-more increments it before the request.
     */
    private int pageNum = 1;
    /**
     * Cursor returned by the server with each page; it starts empty and is replaced by every
     * successful product response.
     */
    private String mCursor = "";
    private String mCategory = "";
    /**
     * The coordinates stay empty strings until a location fix arrives, so requests made before
     * that carry no position.
     */
    private String mLongitude = "";
    private String mLatitude = "";
    private String mKeyword = "";
    /**
     * Second and third picker levels, built by getTkCategories so that categoriesList2.get(i)
     * holds the children of categoriesList.get(i) and categoriesList3.get(i).get(c) holds the
     * children of categoriesList2.get(i).get(c); the three-level picker needs this parallel shape.
     */
    private final ArrayList<ArrayList<Categories.ListDTO>> categoriesList2 = new ArrayList<>();
    private final ArrayList<ArrayList<ArrayList<Categories.ListDTO.ListDTO2>>> categoriesList3 = new ArrayList<>();

    /**
     * Opens a fixed promotion with the code "xrzq" through the same server call the promotion
     * grids use, and only when the login check returns true.
     */
    @OnClick(R.id.iv_tk_xrfl)
    void xrflOnClick(){
        if (UserUtils.checkUserLogin(getContext())) {
            getTkUnionActivity("xrzq", getPlatform());
        }
    }

    /**
     * Same flow as xrflOnClick, with the code "cztg".
     */
    @OnClick(R.id.iv_tk_czt)
    void cztOnClick(){
        if (UserUtils.checkUserLogin(getContext())) {
            getTkUnionActivity("cztg", getPlatform());
        }
    }

    @Override
    protected int layout() {
        return R.layout.fragment_tk;
    }

    @Override
    protected void initView() {
        // The manager is stored before any location code runs, because getLocation, its listener
        // and onDestroy all use it.
        locationManager = (LocationManager) getBaseActivity().getSystemService(Context.LOCATION_SERVICE);

        // Locating starts at once only when both permissions are already granted; otherwise the
        // in-layout card_view asks first, and the system request comes only after its OK button.
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(Objects.requireNonNull(getContext()), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getLocation();
            card_view.setVisibility(View.GONE);
        } else {
            initDialog();
        }

        GlideUtils.loadImg(getContext(), R.drawable.ic_tk_xrfl, 20, iv_tk_xrfl);
        GlideUtils.loadImg(getContext(), R.drawable.ic_tk_czt, 20, iv_tk_czt);

        initRVActivity();
        initRVItem();

        initRV();
        // Pull-to-refresh restarts at page 1 but keeps the current cursor, category, location and
        // keyword. finishRefresh runs right after the request is sent, so the spinner closes
        // before the response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
            refreshLayout.finishRefresh();
        });
        // Load-more sits on the second refresh layout; it advances the page before requesting, so
        // getTkProductList appends the response instead of replacing the list.
        sr_layout2.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
            refreshLayout.finishLoadMore();
        });

        // The promotion grids are filled once here; their adapters must already exist, which
        // initRVActivity and initRVItem ensure above.
        getTgActivity();

    }

    /**
     * Two-column grid of top promotion entries. Taps need a passing login check; type "activity"
     * resolves its code through getTkUnionActivity, type "url" opens the link in WebActivity, and
     * any other type does nothing. A null type throws from requireNonNull.
     */
    private void initRVActivity() {
        GridDecoration decoration = new GridDecoration(10, 10, 2);
        rv_activity.setHasFixedSize(true);
        rv_activity.addItemDecoration(decoration);
        tgActivityAdapter = new TgActivityAdapter();
        rv_activity.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv_activity.setAdapter(tgActivityAdapter);
        tgActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            TgBean tgBean = tgActivityAdapter.getItem(position);
            if (UserUtils.checkUserLogin(getContext())) {
                switch (Objects.requireNonNull(tgBean.getType())) {
                    case "activity":
                        getTkUnionActivity(tgBean.getCode(), getPlatform());
                        break;
                    case "url":
                        WebActivity.startWebActivity(getContext(), tgBean.getUrl());
                        break;
                }
            }

        });
    }

    /**
     * Four-column grid for the smaller entries, with the same tap handling as the top grid.
     */
    private void initRVItem() {
        GridDecoration decoration = new GridDecoration(10, 10, 4);
        rv_item.setHasFixedSize(true);
        rv_item.addItemDecoration(decoration);
        itemAdapter = new TgActivityItemAdapter();
        rv_item.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rv_item.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            TgBean tgBean = itemAdapter.getItem(position);
            if (UserUtils.checkUserLogin(getContext())) {
                switch (Objects.requireNonNull(tgBean.getType())) {
                    case "activity":
                        getTkUnionActivity(tgBean.getCode(), getPlatform());
                        break;
                    case "url":
                        WebActivity.startWebActivity(getContext(), tgBean.getUrl());
                        break;
                }
            }
        });
    }

    /**
     * Shows the permission prompt card. Cancel only hides it, so no location is requested and
     * products load without coordinates; OK hides it and starts getLocation, which raises the
     * system permission request.
     */
    private void initDialog() {
        card_view.setVisibility(View.VISIBLE);
        btn_alert_cancel.setOnClickListener(new View.OnClickListener() {
            @ClickFilter
            @Override
            public void onClick(View v) {
                card_view.setVisibility(View.GONE);
            }
        });
        btn_alert_ok.setOnClickListener(new View.OnClickListener() {
            @ClickFilter
            @Override
            public void onClick(View v) {
                card_view.setVisibility(View.GONE);
                getLocation();
            }
        });
    }

    /**
     * Gets one location fix and then refreshes the list. The previous listener is unregistered
     * first, so at most one stays registered. Once permissions are granted, the fused client's
     * last known location is used if present; when it is null, GPS updates are requested and the
     * listener keeps only the first fix. If permission is denied, the product list is fetched with
     * whatever coordinates are stored.
     */
    @SuppressLint("MissingPermission")
    final void getLocation() {
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                mLatitude = String.valueOf(location.getLatitude());
                mLongitude = String.valueOf(location.getLongitude());
                Logger.d("Latitude: " + mLatitude + ", Longitude: " + mLongitude);
                // autoRefresh fires the refresh listener set in initView, so the new coordinates
                // go out in a page-1 request.
                refreshLayout.autoRefresh();
                // Unregistering after the first fix turns the continuous GPS updates into a single
                // reading.
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) {
                        if (granted) {
                            FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(Objects.requireNonNull(getContext()));
                            fusedLocationClient.getLastLocation()
                                    .addOnSuccessListener(location -> {
                                        if (location != null) {
                                            mLatitude = String.valueOf(location.getLatitude());
                                            mLongitude = String.valueOf(location.getLongitude());
                                            Logger.d("Latitude: " + mLatitude + ", Longitude: " + mLongitude);
                                            refreshLayout.autoRefresh();
                                        } else {
                                            // A zero interval and zero distance ask for every
                                            // update; the listener stops them after the first one.
                                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);
                                        }
                                    });
                        } else {
                            // Without permission the request goes out with the current page and
                            // the stored, possibly empty, coordinates.
                            getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The listener is non-null only after getLocation ran, and by then initView has set
        // locationManager.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    /**
     * Builds a three-level picker over the category lists. On selection only the third-level item
     * supplies mCategory; if the chosen branch has no third level, the category becomes empty. For
     * example, choosing positions 0, 2 and 1 sends categoriesList3.get(0).get(2).get(1).getCode().
     * Page and cursor are reset before the new request, so the results replace the list.
     */
    @OnClick(R.id.tv_categories)
    void categoriesOnClick() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // str and str2 feed only the log line; str3 also becomes the label. Each guard
                // keeps the lookup from indexing a level that has no entries.
                String str = "";
                String str2 = "";
                String str3 = "";
                if (categoriesList != null && categoriesList.size() > 0) {
                    //返回的分别是三个级别的选中位置
                    str = categoriesList.get(options1).getPickerViewText();
                }
                if (categoriesList2.size() > 0
                        && categoriesList2.get(options1).size() > 0) {
                    str2 = categoriesList2.get(options1).get(option2).getPickerViewText();
                }
                if (categoriesList2.size() > 0
                        && categoriesList3.get(options1).size() > 0
                        && categoriesList3.get(options1).get(option2).size() > 0) {
                    str3 = categoriesList3.get(options1).get(option2).get(options3).getPickerViewText();
                }
                Logger.e(str + "-" + str2 + "-" + str3);

                // The same conditions as the str3 lookup guard this index chain, so mCategory and
                // the label come from the same third-level item.
                mCategory = categoriesList2.size() > 0
                        && categoriesList3.get(options1).size() > 0
                        && categoriesList3.get(options1).get(option2).size() > 0
                        ? categoriesList3.get(options1).get(option2).get(options3).getCode() : "";

                // The label shows only the third-level name, so it reads just the arrow when that
                // level is empty.
                tv_categories.setText(str3 + "↓");
                pageNum = 1;
                mCursor = "";
                getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
            }
        })
                .setSubCalSize(16)
                .setTitleBgColor(ColorUtils.getColor(R.color.white))
                .setContentTextSize(15)
                .setTitleSize(14)
                .setTitleText("选择分类")
                .setSubmitText("完成")
                .build();


        pvOptions.setPicker(categoriesList, categoriesList2, categoriesList3);//三级选择器
        pvOptions.show();
    }

    @OnTextChanged(value = R.id.et_input, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterEditSearch(Editable editable) {
        // INVISIBLE keeps the icon's space, so the input does not shift as the icon appears and
        // disappears.
        iv_clear_input.setVisibility(!TextUtils.isEmpty(editable.toString()) ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.iv_clear_input)
    void onClearInputClick() {
        // Clearing the text fires afterEditSearch, which hides the icon; the stored mKeyword stays
        // until the next search.
        et_input.setText("");
    }

    @OnClick(R.id.tv_search)
    void searchOnClick() {
        // The keyword is stored so that later refreshes and load-more requests keep the same
        // search. A new search starts again from page 1 with an empty cursor.
        mKeyword = et_input.getText().toString();
        pageNum = 1;
        mCursor = "";
        getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
    }

    @OnClick(R.id.iv_refresh)
    void refreshOnClick() {
        // Rerunning location refreshes the list once a fix arrives, or does a plain fetch if
        // permission is denied.
        getLocation();
    }

    /**
     * Product list with child-click handling: after a null check and the login check, tv_buy asks
     * getTkUnion for type "1", which opens a link, and tv_copy for type "2", which copies text;
     * clicks on other child views are ignored.
     */
    private void initRV() {
        dtAdapter = new DtAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(dtAdapter);
        dtAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Product.ListDTO product = dtAdapter.getItem(position);
            if (product == null) {
                return;
            }
            if (UserUtils.checkUserLogin(getContext())) {
                if (view.getId() == R.id.tv_buy) {
                    getTkUnion("1", product.getHyxGoodId(), getPlatform());
                } else if (view.getId() == R.id.tv_copy) {
                    getTkUnion("2", product.getHyxGoodId(), getPlatform());
                }
            }
        });
    }

    /**
     * Checks the first package, then the lite one, and returns "dy", "dyjs", or an empty string
     * when neither is installed. It runs on every call, so an app installed since the last tap is
     * seen.
     */
    private String getPlatform() {
        if (checkAppInstalled(getContext(), "com.ss.android.ugc.aweme")) {
            return "dy";
        } else {
            return "" + (checkAppInstalled(getContext(), "com.ss.android.ugc.aweme.lite") ? "dyjs" :
                    "");
        }
    }

    @Override
    protected void initData() {
        // Categories and the first product page are requested independently; the product request
        // does not wait for the categories.
        getTkCategories();
        getTkProductList(pageNum, mCursor, mCategory, mLongitude, mLatitude, mKeyword);
    }

    /**
     * Flattens the category tree into the two nested lists the picker needs. Each first-level
     * entry adds one list of its children to categoriesList2 and one list of grandchild lists to
     * categoriesList3, so index i lines up across all three lists. The nested lists are only
     * appended to, so this alignment holds as long as this runs once per fragment instance.
     */
    private void getTkCategories() {
        OkUtils.getInstance().api.getTkCategories()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<List<Categories>>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<List<Categories>> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            categoriesList = result.getBody();
                            for (int i = 0; i < categoriesList.size(); i++) {
                                ArrayList<Categories.ListDTO> options2Items_01 = new ArrayList<>();
                                ArrayList<ArrayList<Categories.ListDTO.ListDTO2>> options3Items_01 = new ArrayList<>();
                                for (int c = 0; c < categoriesList.get(i).getList().size(); c++) {
                                    options2Items_01.add(categoriesList.get(i).getList().get(c));
                                    ArrayList<Categories.ListDTO.ListDTO2> thirdLevelList = new ArrayList<>();
                                    thirdLevelList.addAll(categoriesList.get(i).getList().get(c).getList());
                                    options3Items_01.add(thirdLevelList);
                                }
                                categoriesList2.add(options2Items_01);
                                categoriesList3.add(options3Items_01);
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
     * Sends one product page request with all filters. Inside the observer, pageNum is this
     * method's parameter, not the field, so replace or append is decided by the page number the
     * request was sent with, even if the field has changed in the meantime.
     */
    private void getTkProductList(int pageNum, String cursor, String category, String longitude, String latitude, String keyword) {
        OkUtils.getInstance().api.getTkProductList(pageNum, cursor, category, longitude, latitude, keyword)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<Product>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<Product> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            Product product = result.getBody();
                            // The cursor from every successful response is stored, and then sent
                            // with the next request, including a refresh. A new search or
                            // category starts from an empty cursor.
                            mCursor = product.getCursor();
                            List<Product.ListDTO> listInfo = product.getList();
                            if (ListUtils.notEmpty(listInfo)) {
                                // Page 1 replaces the adapter's data and any higher page appends
                                // to it; a page number below 1 would leave the list unchanged.
                                if (pageNum == 1) {
                                    dtAdapter.setNewData(listInfo);
                                } else if (pageNum > 1) {
                                    dtAdapter.addData(listInfo);
                                }
                            } else {
                                // An empty page leaves the current list in place and only shows a
                                // failure toast.
                                showToastFailure("暂无更多数据");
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
     * Resolves a product to a link for type "1" or to copy text for type "2"; any other type does
     * nothing with the response.
     */
    private void getTkUnion(String type, String goodId, String toApp) {
        OkUtils.getInstance().api.getTkUnion(goodId, toApp)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean menuLink = result.getBody();
                            if ("1".equals(type)) {
                                try {
                                    if (!TextUtils.isEmpty(menuLink.getDeep_link())) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(menuLink.getDeep_link()));
                                        // If no installed app can handle the link, startActivity
                                        // throws and the catch shows the dialog; an empty link
                                        // does nothing at all.
                                        startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    BaseDialog.showBtnDialog(getContext(), "温馨提示",
                                            "检测到您还未安装【抖音】", null, "确定", false, null, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            });
                                }
                            } else if ("2".equals(type)) {
                                ClipboardManager cmb = (ClipboardManager) getBaseActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                // The clip label is empty; only the twd text goes onto the
                                // clipboard.
                                ClipData clip = ClipData.newPlainText("", menuLink.getTwd());
                                cmb.setPrimaryClip(clip);
                                showToastSuccess("复制成功");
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
     * Same link handling as the type "1" path of getTkUnion, keyed by a promotion code and the
     * platform from getPlatform.
     */
    private void getTkUnionActivity(String code, String platform) {
        OkUtils.getInstance().api.getTkUnionActivity(code, platform)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<MenuLinkBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<MenuLinkBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            MenuLinkBean menuLink = result.getBody();
                            try {
                                if (!TextUtils.isEmpty(menuLink.getDeep_link())) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(menuLink.getDeep_link()));
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                BaseDialog.showBtnDialog(getContext(), "温馨提示",
                                        "检测到您还未安装【抖音】", null, "确定", false, null, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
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
     * Fills both grids from one response: top goes to the two-column adapter and item to the
     * four-column one; an empty or missing list leaves that grid as it was.
     */
    private void getTgActivity() {
        OkUtils.getInstance().api.getTgActivity()
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ActivityBean>() {
                    @Override
                    public Activity getActivity() {
                        return getBaseActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<ActivityBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            ActivityBean body = result.getBody();
                            List<TgBean> top = body.getTop();
                            if (ListUtils.notEmpty(top)) {
                                tgActivityAdapter.setNewData(top);
                            }
                            List<TgBean> item = body.getItem();
                            if (ListUtils.notEmpty(item)) {
                                itemAdapter.setNewData(item);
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
     * Opens a column by trying its links in order: dyapp first; only if launching it throws,
     * dyjsapp; if that throws too, the web url, or else the share command is copied. An empty
     * dyapp or dyjsapp ends the chain with no fallback, since no exception is raised.
     */
    private void getColumn(String pid) {
        OkUtils.getInstance().api.getColumn(pid)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<ColumnBean>() {
                    @Override
                    public Activity getActivity() {
                        // This observer reports the top activity instead of the fragment's own
                        // activity.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onStart(Disposable d) {
                        showLoading();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<ColumnBean> result) {
                        if (isSuccessAndBodyNotNull(result)) {
                            ColumnBean body = result.getBody();
                            if (body == null) {
                                return;
                            }
                            try {
                                if (!TextUtils.isEmpty(body.getDyapp())) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_VIEW);
                                    intent.setData(Uri.parse(body.getDyapp()));
                                    startActivity(intent);
                                }
                            } catch (Exception e) {
                                try {
                                    if (!TextUtils.isEmpty(body.getDyjsapp())) {
                                        Intent intent = new Intent();
                                        intent.setAction(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse(body.getDyjsapp()));
                                        startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                    if (!TextUtils.isEmpty(body.getUrl())) {
                                        WebActivity.startWebActivity(getContext(), body.getUrl());
                                    } else if (!TextUtils.isEmpty(body.getShare_command())) {
                                        // The unqualified getActivity here resolves to the
                                        // observer's override, so the clipboard service comes from
                                        // the top activity.
                                        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                        ClipData clip = ClipData.newPlainText("", body.getShare_command());
                                        cmb.setPrimaryClip(clip);
                                        showToastSuccess("复制成功");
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
}
