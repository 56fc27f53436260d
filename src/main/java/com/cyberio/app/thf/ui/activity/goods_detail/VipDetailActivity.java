/*
 * Shows one member goods detail page with images, price, sales, shop, coupon and commission, plus
 * buttons to copy a share text, take the coupon and buy. initView takes an optional BaseItemsBean
 * and a goods ID from the intent extras and sets up the scroll-driven title fade; initData fetches
 * the detail for that ID when it is non-empty and sets up the picture list. A successful response
 * replaces body, fills the page through setView and hands the picture list to the adapter. The buy
 * button's VipDetailClickListener calls back into getJD, which resolves a short link and opens it.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TikTokPicDetailAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.jd.JDBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.ListUtils;
import com.cyberio.app.thf.utils.TimeUtils;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 会员优品 - 详情
 */
public class VipDetailActivity extends BaseActivity {
    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.iv_banner)
    ImageView iv_banner;
    @BindView(R.id.recycler_pic_detail)
    RecyclerView recycler_pic_detail;
    @BindView(R.id.tv_home_detail)
    TextView tv_home_detail;
    @BindView(R.id.iv_back_detail)
    ImageView iv_back_detail;
    @BindView(R.id.tv_actualPrice)// 现价
            TextView tv_actualPrice;
    @BindView(R.id.tv_old_price)// 原价
            TextView tv_old_price;
    @BindView(R.id.tv_MonthlySales)// 月销
            TextView tv_MonthlySales;
    @BindView(R.id.tv_goods_name)// 商品名称
            TextView tv_goods_name;
    @BindView(R.id.tv_shop_name)// 店铺信息
            TextView tv_shop_name;
    @BindView(R.id.layout_coupons)// 优惠券布局
            RelativeLayout layout_coupons;
    @BindView(R.id.tv_couponInfo)// 优惠券信息
            TextView tv_couponInfo;
    @BindView(R.id.tv_time)// 优惠券时间
            TextView tv_time;
    @BindView(R.id.tv_share)// 预赚
            TextView tv_share;
    @BindView(R.id.tv_cash_back)// 预返
            TextView tv_cash_back;
    @BindView(R.id.layout_title)// 顶部标题
            LinearLayout layout_title;
    @BindView(R.id.layout_buy)// 底部购买布局
            LinearLayout layout_buy;
    @BindView(R.id.tv_title_detail)// 标题
            TextView tv_title_detail;
    @BindView(R.id.scroll_View)// 总滚动布局
            NestedScrollView scroll_View;

    private TikTokPicDetailAdapter adapter;// 详情图片适配器
    /**
     * Goods currently shown, taken from the intent or from the detail response; it stays null
     * until one of them supplies it, which the share and coupon handlers check.
     */
    private BaseItemsBean body;
    /**
     * Goods ID from the "string" extra; when it is empty or missing, no detail request is made.
     */
    private String goodsID;

    @OnClick({R.id.iv_back_detail, R.id.tv_title_detail})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_home_detail)
    void onBackHomeClick() {
        Intent homeIntent = new Intent(mActivity, MainActivity.class);
        // MainActivity is started with the "boolean" extra set to false, and this screen finishes,
        // removing it from the back stack.
        homeIntent.putExtra("boolean", false);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tiktok_detail;
    }

    @Override
    public String getToolBarTitle() {
        return null;
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        Intent intent = getIntent();
        Serializable serializable = intent.getSerializableExtra("serializable");
        // A missing extra, or one of another type, leaves body null.
        if (serializable instanceof BaseItemsBean)
            body = (BaseItemsBean) serializable;
        goodsID = intent.getStringExtra("string");
        // The title bar starts fully transparent; on API levels below 23 no scroll listener is
        // set, so it stays transparent.
        layout_title.setAlpha(0);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {   //设置标题的透明度
                        layout_title.setAlpha(0);
                    } else if (scrollY > 0 && scrollY <= 200) { //滑动距离小于0-200
                        // Alpha grows linearly over the first 200 pixels of scroll; for example,
                        // scrollY 50 gives 50 / 200 = 0.25.
                        float scale = (float) scrollY / 200;//算出滑动距离比例
                        layout_title.setAlpha(scale);
                    } else {    //滑动超过200完全显示标题
                        layout_title.setAlpha(1);
                    }

                }
            });
        }
    }

    @OnClick(R.id.tv_share)
    void shareOnClick() {
        if (body == null) return;
        // The share text holds the goods name, the current price in yuan and the order link, each
        // on its own line.
        String content = body.getHyxGoodName() + "\n【现价】" + body.getPrice() + "元\n【下单链接】" + body.getMaterialUrl();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("", content);
        cm.setPrimaryClip(mClipData);
        showToastSuccess("复制成功");
    }

    @Override
    protected void initData() {
        // Relies on goodsID read in initView; setView is only called from the detail response, so
        // a bean from the intent alone is never drawn and only serves the share and coupon
        // handlers.
        if (!TextUtils.isEmpty(goodsID))
            getVipOrderDetail(goodsID); // 获取会员商品详情
        recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TikTokPicDetailAdapter();
        recycler_pic_detail.setAdapter(adapter);
    }

    @OnClick(R.id.layout_coupons)
    void couponsOnClick() {// 有领券/无领券购买
        if (body == null) return;
        // Unlike the buy button, which first resolves a short link through getJD, this opens the
        // material URL directly.
        openJdByUrl(mActivity, body.getMaterialUrl()); // 传入京东领券链接 进入京东领券购买
    }

    private void setView(BaseItemsBean body) { // 设置页面信息
        // 多图/单图
        if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
            // With banner pictures present, the XBanner carousel is used and Glide loads each page
            // from a copy of the list; otherwise only the thumbnail goes into iv_banner.
            ArrayList<String> list = new ArrayList<>();
            list.addAll(body.getHyxBannerPicList());
            xBanner.setBannerData(list);
            xBanner.loadImage(new XBanner.XBannerAdapter() {
                @Override
                public void loadBanner(XBanner xBanner, Object model, View view, int position) {
                    GlideUtils.loadImg(mActivity, list.get(position), (ImageView) view);
                }
            });
            xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                @Override
                public void onItemClick(XBanner banner, Object model, View view, int position) {

                }
            });
        } else {
            GlideUtils.loadImg(mActivity, body.getHyxThumbPic(), iv_banner);
        }

        tv_actualPrice.setText("￥" + body.getPrice());// 现价
        // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//表示中间加横线
        tv_MonthlySales.setText("月销：" + body.getHyxOrder30Days());// 月销
        tv_goods_name.setText(body.getHyxGoodName());// 商品名称
        tv_shop_name.setText(body.getHyxShopName());// 店铺信息

        // A non-empty coupon text shows the coupon and its validity range, formatted by
        // TimeUtils.getYMD; otherwise the whole coupon layout is hidden, which also removes its
        // click target.
        if (!TextUtils.isEmpty(body.getCouponInfo())) { // 有券
            tv_couponInfo.setText(body.getCouponInfo());
            String startTime = TimeUtils.getYMD(body.getCouponStartTime());
            String endTime = TimeUtils.getYMD(body.getCouponEndTime());
            tv_time.setText(startTime + " - " + endTime);
        } else {// 无券 隐藏券的布局
            layout_coupons.setVisibility(View.GONE);
        }

        // The share and cash-back labels both show the same commission value.
        tv_share.setText("预赚" + body.getCommission() + "元");
        tv_cash_back.setText("预返" + body.getCommission() + "元");
        // The listener keeps this body, so buying uses the goods as they were at this call.
        layout_buy.setOnClickListener(new VipDetailClickListener(this, body));// 购买
    }

    /**
     * 会员 - 优品详情
     * 商品ID
     */
    private void getVipOrderDetail(String goodsID) {
        // The loading view shown in onStart is hidden in onComplete, and also in onPause if the
        // screen leaves first.
        OkUtils.getInstance().api.getVipOrderDetail(goodsID)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<BaseItemsBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<BaseItemsBean> response) {
                        // Only a successful result with a body replaces the intent's bean; any
                        // other result leaves the page as it was.
                        if (isSuccessAndBodyNotNull(response)) {
                            body = response.getBody();
                            setView(body);
                            // The same banner picture list feeds both the carousel and the detail
                            // picture list.
                            adapter.setNewData(body.getHyxBannerPicList());
                        }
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
                    public Activity getActivity() {
                        return mActivity;
                    }
                });
    }

    /**
     * 获取京东领券短链接并打开
     * 京东链接
     */
    final void getJD(String url) {
        // Called by VipDetailClickListener with the material URL; only a successful response with
        // a body opens the returned short URL.
        OkUtils.getInstance().api.getJD(url)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<JDBean>() {
                    @Override
                    public void onApiSuccess(ApiResult<JDBean> response) {
                        if (isSuccessAndBodyNotNull(response)) {
                            String shortUrl = response.getBody().getShortUrl();
                            openJdByUrl(mActivity, shortUrl);
                        }
                    }

                    @Override
                    public void onStart(Disposable d) {// 默认的菊花
                        showLoading();
                    }

                    @Override
                    public void onComplete() {// 默认的隐藏菊花
                        hideLoading();
                    }

                    @Override
                    public Activity getActivity() {
                        return mActivity;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Banner autoplay runs only between onResume and onStop.
        xBanner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();
    }

}
