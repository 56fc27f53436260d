/*
 * Shows one goods item's detail page. initView reads the goods id from the "string" extra and
 * makes the title bar fade in as the page scrolls. initData requests the item from the API and
 * prepares the picture list. When the request succeeds, body is stored and setView fills the
 * banner, prices, coupon block and buy area. The share, coupon and buy actions all read that same
 * body, so they do nothing until it has arrived. Banner autoplay runs between onResume and onStop.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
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

import com.blankj.utilcode.util.ActivityUtils;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.adapter.TikTokPicDetailAdapter;
import com.cyberio.app.thf.base.BaseActivity;
import com.cyberio.app.thf.base.BaseDialog;
import com.cyberio.app.thf.entity.BaseItemsBean;
import com.cyberio.app.thf.net.OkUtils;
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

public class TikTokDetailActivity extends BaseActivity {
    @BindView(R.id.recycler_pic_detail)
    RecyclerView recycler_pic_detail;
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
    @BindView(R.id.tv_share_name)
    TextView tv_share_name;
    @BindView(R.id.tv_share)
    TextView tv_share;
    @BindView(R.id.tv_buy_name)
    TextView tv_buy_name;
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
     * Comes from the intent extra. When it is empty, no request is made and every view keeps its
     * layout defaults.
     */
    private String goodsID;
    private TikTokPicDetailAdapter adapter;
    /**
     * Stays null until a successful response arrives. shareOnClick and couponsOnClick return early
     * while it is null.
     */
    private BaseItemsBean body;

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
        goodsID = getIntent().getStringExtra("string");
        // The title starts fully transparent, and only the scroll listener below raises its alpha.
        layout_title.setAlpha(0);
        // View.setOnScrollChangeListener exists only from API 23. Below that, the title bar stays
        // transparent for the whole session.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY <= 0) {
                        layout_title.setAlpha(0);
                    } else if (scrollY <= 200) {
                        // Fades linearly over the first 200 pixels of scroll: scrollY 50 gives
                        // alpha 0.25, 100 gives 0.5, and 200 or more gives 1.
                        layout_title.setAlpha((float) scrollY / 200);
                    } else {
                        layout_title.setAlpha(1);
                    }
                }
            });
        }

    }

    /**
     * The binding class routes both back buttons here.
     */
    @OnClick({R.id.iv_back, R.id.iv_back_detail})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.layout_share)
    void shareOnClick() {      //分享
        if (body == null) {
            return;
        }
        // The share password is what gets copied. The clip label is left empty because only the
        // text matters.
        String share_pwd = body.getShare_pwd();
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData mClipData = ClipData.newPlainText("", share_pwd);
        cm.setPrimaryClip(mClipData);
        showToastSuccess("复制成功");
    }

    @OnClick(R.id.tv_home_detail)
    void onBackHomeClick() {       //回首页
        // Starts the main screen with false under the "boolean" key, then finishes this page so it
        // is not left behind.
        Intent intent = new Intent(mActivity, MainActivity.class);
        intent.putExtra("boolean", false);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initData() {
        // The request starts before adapter is assigned, and onApiSuccess uses adapter. So the
        // result must not be delivered until this method has returned.
        if (!TextUtils.isEmpty(goodsID)) {
            getGoodDetail(goodsID);
        }
        recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TikTokPicDetailAdapter();
        recycler_pic_detail.setAdapter(adapter);
    }

    private void getGoodDetail(String goodsID) {
        // onStart shows the loading view and onComplete hides it. onPause also hides it, in case
        // the page leaves before the request ends.
        OkUtils.getInstance().api.getGoodDetail(goodsID)
                .compose(RxSchedulers.<ApiResult<BaseItemsBean>>ioMain())
                .compose(this.<ApiResult<BaseItemsBean>>bindUntilDestroy())
                .subscribe(new ApiObserver<BaseItemsBean>() {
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
                        // Returns whatever activity is on top, which is not necessarily this page.
                        return ActivityUtils.getTopActivity();
                    }

                    @Override
                    public void onApiSuccess(ApiResult<BaseItemsBean> apiResult) {
                        // On failure or an empty body, nothing is set: body stays null and the
                        // page stays unfilled.
                        if (isSuccessAndBodyNotNull(apiResult)) {
                            body = apiResult.getBody();
                            setView(body);
                            // The picture list and the banner are fed the same banner picture
                            // list.
                            adapter.setNewData(body.getHyxBannerPicList());
                        }
                    }
                });
    }

    /**
     * Follows the same fallback as BuyOnClickListener: the second link is tried only if the first
     * launch throws, then the notice dialog is shown.
     */
    @OnClick(R.id.layout_coupons)
    void couponsOnClick() {    //点击领券
        if (body == null) {
            return;
        }
        try {
            if (!TextUtils.isEmpty(body.getShortUrl())) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getShortUrl())));
            }
        } catch (Exception e) {
            try {
                if (!TextUtils.isEmpty(body.getJs_shortUrl())) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(body.getJs_shortUrl())));
                }
            } catch (Exception ex) {
                BaseDialog.showBtnDialog(mActivity, "温馨提示",
                        "检测到您还未安装【抖音】",
                        null, "确定",
                        false, null, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * The parameter shadows the body field. Callers pass the field itself, so both refer to the
     * same item.
     */
    private void setView(final BaseItemsBean body) {
        // The URLs are copied into a local list. loadBanner indexes this list by position, so it
        // must match what setBannerData received.
        final List<String> list = new ArrayList<>();
        //设置banner图
        list.addAll(body.getHyxBannerPicList());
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
                //点击事件，可根据需求在这里写
            }
        });
        //设置价格显示
        tv_actualPrice.setText("￥" + body.getPrice());   //现价
        // setFlags replaces the paint's existing flags, leaving only strike-through plus
        // anti-aliasing.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//原价加删除线
        tv_old_price.setText("￥" + body.getOriginalPrice());
        tv_MonthlySales.setText("月销：" + body.getHyxOrder30Days());
        tv_goods_name.setText(body.getHyxGoodName());
        tv_shop_name.setText(body.getHyxShopName());
        // A missing province or city shows as an empty string instead of "null".
        tv_address.setText(!TextUtils.isEmpty(body.getProvcity()) ? body.getProvcity() : "");
        //有优惠券 显示优惠券
        if (!TextUtils.isEmpty(body.getCouponInfo())) {
            tv_couponInfo.setText(body.getCouponInfo());
            String start = TimeUtils.getYMD(body.getCouponStartTime());
            String end = TimeUtils.getYMD(body.getCouponEndTime());
            tv_time.setText(start + " - " + end);
        } else {
            layout_coupons.setVisibility(View.GONE);
        }
        tv_share_name.setText("复制口令");
        // The same commission value feeds both the share label and the buy label.
        tv_share.setText("预赚" + body.getCommission() + "元");
        tv_buy_name.setText("立即购买");
        tv_cash_back.setText("预返" + body.getCommission() + "元");
        // The buy listener is attached only here, so taps on the buy area before the detail loads
        // do nothing.
        layout_buy.setOnClickListener(new BuyOnClickListener(this, body));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts in onResume and stops in onStop, so the banner does not run while the
        // page is hidden.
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
