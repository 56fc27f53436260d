/*
 * Shows one goods item. initView reads the item id from the "string" extra, and initData then
 * issues two requests with that id: one for the detail and one for similar items. Both are
 * delivered on the main thread and disposed when the screen is destroyed. A successful detail
 * response is kept in body and pushed into the views by setView, while the share, coupon and
 * picture-detail taps do nothing until body is set. Similar items fill the recommend list, and
 * tapping one opens a new instance of this screen for that item. The title bar fades in over the
 * first 200 pixels of scrolling, and banner autoplay follows onResume and onStop.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.BaseItemsAdapter1;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.entity.GoodsDetailBean;
import com.cyberio.app.thf.net.OkUtils;
import com.cyberio.app.thf.net.baseApi.ApiListObserver;
import com.cyberio.app.thf.net.baseApi.ApiListResult;
import com.cyberio.app.thf.net.baseApi.ApiObserver;
import com.cyberio.app.thf.net.baseApi.ApiResult;
import com.cyberio.app.thf.net.baseApi.RxSchedulers;
import com.cyberio.app.thf.ui.MainActivity;
import com.cyberio.app.thf.utils.GlideUtils;
import com.cyberio.app.thf.utils.TimeUtils;
import com.stx.xhb.androidx.XBanner;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods detail screen. The goods id comes from the "string" extra; the detail for that id fills
 * the screen, and similar items for that id fill the recommend list.
 */
public class TbDetailActivity extends BaseActivity {

    @BindView(R.id.scroll_View)
    NestedScrollView scroll_View;
    @BindView(R.id.layout_title)
    LinearLayout layout_title;
    @BindView(R.id.iv_back_detail)
    ImageView iv_back_detail;
    @BindView(R.id.tv_title_detail)
    TextView tv_title_detail;
    @BindView(R.id.tv_home_detail)
    TextView tv_home_detail;
    @BindView(R.id.recycler_recommend)
    RecyclerView recycler_recommend;

    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_cash_back)
    TextView tv_cash_back;

    @BindView(R.id.xBanner)
    XBanner xBanner;
    @BindView(R.id.tv_actualPrice)
    TextView tv_actualPrice;
    @BindView(R.id.tv_old_price)
    TextView tv_old_price;
    @BindView(R.id.tv_MonthlySales)
    TextView tv_MonthlySales;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.layout_coupons)
    RelativeLayout layout_coupons;
    @BindView(R.id.tv_couponInfo)
    TextView tv_couponInfo;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.layout_buy)
    LinearLayout layout_buy;

    /**
     * Set once in initView and passed to both requests in initData, so initView has to run before
     * initData; it is null if the launching intent had no "string" extra.
     */
    private String goodsID;
    private BaseItemsAdapter1 baseItemsAdapter;

    /**
     * Null until the detail request returns a successful result with a body; each click handler
     * that reads it returns early while it is null.
     */
    private GoodsDetailBean body;

    /**
     * Two views share this handler: the iv_back view, which has no field here, and the
     * iv_back_detail button in the fading title bar.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_detail})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_home_detail)
    void onBackHomeClick() {
        // Opens the main screen with the "boolean" extra set to false, then finishes this detail
        // screen so it is not left behind it.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("boolean", false);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initView() {
        hideStatusBarView();
        goodsID = getIntent().getStringExtra("string");
        // The recommend list is a plain vertical list; its items are supplied later by getSimilar
        // through setNewData.
        recycler_recommend.setLayoutManager(new LinearLayoutManager(mActivity));
        baseItemsAdapter = new BaseItemsAdapter1();
        recycler_recommend.setAdapter(baseItemsAdapter);
        baseItemsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The loading indicator is shown before the new detail screen starts; onPause
                // below hides it once this screen goes to the background.
                showLoading();
                BaseItemsBean baseItemsBean = baseItemsAdapter.getItem(position);
                Intent intent = new Intent(mActivity, TbDetailActivity.class);
                // The child screen reads this same "string" key in its own initView, so the
                // recommended item's id becomes its goodsID.
                intent.putExtra("string",  baseItemsBean.getHyxGoodId());
                startActivity(intent);
            }
        });

        // The title starts fully transparent to match scroll position 0, because the listener
        // below only fires once the user scrolls.
        layout_title.setAlpha(0f);
        // View.setOnScrollChangeListener exists only from API 23; on older devices no listener is
        // set and the title bar stays transparent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {   //标题栏完全透明
                        layout_title.setAlpha(0f);
                    } else if (scrollY > 0 && scrollY <= 200) { //滑动距离在200以内时，标题栏透明度渐变
                        // The alpha grows linearly with distance, for example scrollY 50 gives
                        // 0.25, 100 gives 0.5 and 200 gives 1.0.
                        float scale = (float) scrollY / 200;
                        layout_title.setAlpha(scale);
                    } else {    //标题栏完全不透明
                        layout_title.setAlpha(1f);
                    }
                }
            });
        }
    }

    @OnClick(R.id.layout_share)
    void shareOnClick() {
        if (body == null) {
            return;
        }
        // The copied text has five lines: name, original price, current price, the share password
        // and the short order link, each with its label.
        String shareContent = body.getHyxGoodName() + "\n" +
                "【原价】" + body.getOriginalPrice() + "元\n" +
                "【现价】" + body.getPrice() + "元\n" +
                "【淘口令】" + body.getShare_pwd() + "\n" +
                "【下单链接】" + body.getShare_shortUrl();
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);     //获取剪贴板
        // The clip label is empty; only the text itself is placed on the clipboard.
        ClipData clipData = ClipData.newPlainText("", shareContent);     //将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(clipData);
        showToastSuccess("复制成功");
    }

    @Override
    protected void initData() {
        // Both requests run at the same time and each one shows the loading indicator in onStart
        // and hides it in onComplete, so whichever request completes first hides it.
        getDetail(goodsID);
        getSimilar(goodsID);
    }

    private void getDetail(String hyxGoodId) {
        // ioMain runs the call off the main thread and delivers results on it; bindUntilDestroy
        // ends the subscription when the activity is destroyed, so no callback touches views after
        // that.
        OkUtils.getInstance().api.getTbDetail(hyxGoodId)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiObserver<GoodsDetailBean>() {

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
                    public void onApiSuccess(ApiResult<GoodsDetailBean> baseBean) {
                        // Only a successful result with a non-null body replaces body and
                        // refreshes the views; any other result leaves the previous state
                        // untouched.
                        if (isSuccessAndBodyNotNull(baseBean)) {
                            body = baseBean.getBody();
                            setView(body);
                        }
                    }
                });
    }

    private void getSimilar(String hyxGoodId) {
        OkUtils.getInstance().api.getSimilar(hyxGoodId)
                .compose(RxSchedulers.ioMain())
                .compose(bindUntilDestroy())
                .subscribe(new ApiListObserver<BaseItemsBean>() {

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
                    public void onApiSuccess(ApiListResult<BaseItemsBean> baseBean) {
                        if (isSuccessAndBodyNotNull(baseBean)) {
                            // setNewData replaces the whole list, so repeated calls do not add
                            // duplicates.
                            baseItemsAdapter.setNewData(baseBean.getItems());
                        }
                    }
                });
    }

    @OnClick(R.id.layout_coupons)
    void couponsOnClick() {
        if (body == null) {
            return;
        }
        // The coupon row opens getShortUrl, which differs from the share text's getShare_shortUrl
        // and the buy button's getMaterialUrl.
        openByUrl(mActivity, body.getShortUrl());
    }

    @OnClick(R.id.tv_pic_detail)
    void picDetailOnClick() {
        if (body == null) {
            return;
        }
        if (body.getDetailPics() != null) {
            Intent intent = new Intent(mActivity, PicDetailActivity.class);
            // The whole bean is handed over under the "serializable" key, not just the picture
            // list.
            intent.putExtra("serializable", body);
            startActivity(intent);
        } else {
            showToastFailure("暂无图文详情");
        }
    }

    private void setView(GoodsDetailBean bean) {
        List<String> list = new ArrayList<>();
        // The URLs are copied into a local list that loadBanner indexes by position; addAll throws
        // a NullPointerException if the banner list is null.
        list.addAll(bean.getHyxBannerPicList());
        xBanner.setBannerData(list);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                GlideUtils.loadImg(mActivity, list.get(position), (ImageView) view);
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
            }
        });

        tv_actualPrice.setText("￥" + bean.getPrice());
        // setFlags replaces every existing paint flag on this view with strike-through plus
        // anti-aliasing, rather than adding to them.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中间横线
        tv_old_price.setText("￥" + bean.getOriginalPrice());
        tv_MonthlySales.setText("月销：" + bean.getHyxOrder30Days());
        tv_goods_name.setText(bean.getHyxGoodName());
        tv_shop_name.setText(bean.getHyxShopName());
        tv_address.setText(bean.getProvcity());

        // The coupon text and its validity dates are filled only when coupon info is non-empty;
        // otherwise the whole coupon row is hidden, which also removes its click target.
        if (!TextUtils.isEmpty(bean.getCouponInfo())) {
            tv_couponInfo.setText(bean.getCouponInfo());
            String startTime = TimeUtils.getYMD(bean.getCouponStartTime());
            String endTime = TimeUtils.getYMD(bean.getCouponEndTime());
            tv_time.setText(startTime + " - " + endTime);
        } else {
            layout_coupons.setVisibility(View.GONE);
        }

        // The same commission figure appears twice, once in the share label and once in the
        // cash-back label.
        tv_share.setText("预赚" + bean.getCommission() + "元");
        tv_cash_back.setText("预返" + bean.getCommission() + "元");

        // 快速重复点击由 ClickFilterHook 切面过滤
        layout_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this bean, so each call of setView replaces the target
                // with the latest detail's material URL.
                openByUrl(mActivity, bean.getMaterialUrl());
            }
        });

    }

    @Override
    public void onResume() {    //重新启动
        super.onResume();
        // Autoplay is restarted on every resume and stopped in onStop, so the banner does not
        // rotate while the screen is hidden.
        xBanner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This clears the loading indicator shown by a recommend-item tap once the new screen
        // covers this one.
        hideLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
        xBanner.stopAutoPlay();  //停止轮播
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tb_detail;
    }

    @Override
    public String getToolBarTitle() {
        // Returning null gives the base class no toolbar title; this screen uses its own fading
        // title bar instead.
        return null;
    }
}
