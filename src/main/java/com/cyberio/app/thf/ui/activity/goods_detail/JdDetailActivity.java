/*
 * Shows a JD product's detail page and lets the user share, open the coupon or buy. initView reads
 * an optional product object and a product id from the intent and sets up a title bar that fades
 * in with scrolling. initData requests the full detail when an id is present, and a successful
 * response replaces body and fills the views and the picture list. The share and coupon clicks do
 * nothing while body is null. The buy click asks the server for a short link and opens that link.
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
import java.util.List;

/**
 * 京东详情页
 */

public class JdDetailActivity extends BaseActivity {
  @BindView(R.id.scroll_View) NestedScrollView scroll_View;
  @BindView(R.id.layout_title) LinearLayout layout_title;
  @BindView(R.id.iv_back_detail) ImageView iv_back_detail;
  @BindView(R.id.tv_title_detail) TextView tv_title_detail;
  @BindView(R.id.tv_home_detail) TextView tv_home_detail;
  @BindView(R.id.recycler_pic_detail) RecyclerView recycler_pic_detail;
  @BindView(R.id.tv_share) TextView tv_share;//预赚
  @BindView(R.id.tv_cash_back) TextView tv_cash_back;//预返金额
  @BindView(R.id.xBanner) XBanner xBanner;
  /**
   * Shown in place of the carousel when the product has no banner pictures.
   */
  @BindView(R.id.iv_banner) ImageView iv_banner;
  @BindView(R.id.tv_actualPrice) TextView tv_actualPrice;//现价
  @BindView(R.id.tv_old_price) TextView tv_old_price;//原价
  @BindView(R.id.tv_MonthlySales) TextView tv_MonthlySales;//月销
  @BindView(R.id.tv_goods_name) TextView tv_goods_name;//商品名
  @BindView(R.id.tv_shop_name) TextView tv_shop_name;//店铺名
  @BindView(R.id.layout_coupons) RelativeLayout layout_coupons;//优惠券布局
  @BindView(R.id.tv_couponInfo) TextView tv_couponInfo;//优惠券信息
  @BindView(R.id.tv_time) TextView tv_time;//优惠券时间
  @BindView(R.id.layout_buy) LinearLayout layout_buy;//购买

  /**
   * Product shown on the page: set from the intent extra, then replaced by each successful detail
   * response; stays null if neither supplies one.
   */
  private BaseItemsBean body;
  private String goodsID;
  private TikTokPicDetailAdapter adapter;

  /**
   * Both back buttons in the layout run this handler.
   */
  @OnClick({R.id.iv_back_detail, R.id.iv_back}) void onBackClick() {
    onBackPressed();
  }

  @Override protected void initView() {
    hideStatusBarView();
    //获取intent
    Intent intent = getIntent();
    Serializable serializableObj = intent.getSerializableExtra("serializable");
    // A missing extra or an object of another type leaves body null rather than throwing a
    // ClassCastException.
    if (serializableObj instanceof BaseItemsBean) {
      this.body = (BaseItemsBean) serializableObj;
    }
    this.goodsID = intent.getStringExtra("string");
    // The title bar starts fully transparent, matching scroll position 0.
    layout_title.setAlpha(0);
    // View.setOnScrollChangeListener exists only from API 23; on older devices the title bar stays
    // transparent.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      scroll_View.setOnScrollChangeListener(new View.OnScrollChangeListener() {
        @Override public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX,
            int oldScrollY) {
          //标题栏随滚动渐显，滚动200后完全不透明
          if (scrollY <= 0) {
            layout_title.setAlpha(0);
          } else if (scrollY <= 200) {
            // Linear fade: at scrollY 50 the alpha is 50 / 200 = 0.25, and at 150 it is 0.75.
            layout_title.setAlpha((float) scrollY / 200);
          } else {
            layout_title.setAlpha(1f);
          }
        }
      });
    }
  }

  @OnClick(R.id.layout_share) void shareOnClick() {
    if (body == null) {
      return;
    }
    // Copied text has three parts: the product name, then the current price in yuan, then the
    // order link, separated by newlines.
    StringBuffer sb = new StringBuffer();
    sb.append(body.getHyxGoodName())
        .append("\n")
        .append("【现价】")
        .append(body.getPrice())
        .append("元")
        .append("\n")
        .append("【下单链接】")
        .append(body.getMaterialUrl());
    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    ClipData clipData = ClipData.newPlainText("", sb.toString());
    cmb.setPrimaryClip(clipData);
    showToastSuccess("复制成功");
  }

  @Override protected void initData() {
    // With an empty or missing id no request is made, and the page keeps only what the intent
    // supplied; setView is never called for it.
    if (!TextUtils.isEmpty(goodsID)){
      getJDOrderDetail(goodsID);
    }
    recycler_pic_detail.setLayoutManager(new LinearLayoutManager(mActivity));
    // onApiSuccess calls adapter.setNewData, so this adapter has to be assigned before a detail
    // response is delivered.
    adapter = new TikTokPicDetailAdapter();
    recycler_pic_detail.setAdapter(adapter);
  }

  @Override public void onResume() {
    super.onResume();
    //启动自动轮播
    xBanner.startAutoPlay();
  }

  @Override protected void onPause() {
    super.onPause();
    // Hides any loading indicator so that it is not still showing when the user returns to this
    // page.
    hideLoading();
  }

  @Override public void onStop() {
    super.onStop();
    //停止自动轮播
    xBanner.stopAutoPlay();
  }

  @Override public int getLayoutId() {
    return R.layout.activity_tiktok_detail;
  }

  @Override public String getToolBarTitle() {
    return null;
  }

  @OnClick(R.id.layout_coupons) void couponsOnClick() {
    //优惠券跳转
    if (body == null) {
      return;
    }
    openJdByUrl(mActivity, body.getMaterialUrl());
  }

  private void setView(BaseItemsBean body) {
    // With no banner pictures the carousel gets no data and the single thumbnail goes into
    // iv_banner instead.
    if (ListUtils.notEmpty(body.getHyxBannerPicList())) {
      List<String> list = new ArrayList<>();
      // The loader reads pictures from this copy by position, so the carousel's positions and the
      // list's indexes must stay aligned.
      list.addAll(body.getHyxBannerPicList());
      xBanner.setBannerData(list);
      xBanner.loadImage(new XBanner.XBannerAdapter() {
        @Override
        public void loadBanner(XBanner banner, Object model, View view, int position) {
          GlideUtils.loadImg(mActivity, list.get(position), (ImageView) view);
        }
      });

      // Tapping a banner image does nothing.
      xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
        @Override public void onItemClick(XBanner banner, Object model, View view, int position) {
        }
      });
    } else {
      GlideUtils.loadImg(mActivity, body.getHyxThumbPic(), iv_banner);
    }
    //价格
    //给实际价格加前缀
    tv_actualPrice.setText(String.format("￥%s", body.getPrice()));
    // setFlags replaces the paint's existing flags with strike-through plus anti-aliasing.
    tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    //月销
    tv_MonthlySales.setText("月销：" + body.getHyxOrder30Days());
    //商品名
    tv_goods_name.setText(body.getHyxGoodName());

    //店铺名
    tv_shop_name.setText(body.getHyxShopName());

    //优惠券
    if (!TextUtils.isEmpty(body.getCouponInfo())) {
      tv_couponInfo.setText(body.getCouponInfo());
      //优惠券时间处理
      String start = TimeUtils.getYMD(body.getCouponStartTime());
      String end = TimeUtils.getYMD(body.getCouponEndTime());
      tv_time.setText(start + " - " + end);
    } else {
      //没优惠券就隐藏布局
      layout_coupons.setVisibility(View.GONE);
    }
    //预赚
    tv_share.setText("预赚" + body.getCommission() + "元");
    //返现金额
    tv_cash_back.setText("预返" + body.getCommission() + "元");
    // Buying first converts the product's material URL into a short link through getJD; the
    // product page is opened only when that request succeeds.
    layout_buy.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        getJD(body.getMaterialUrl());
      }
    });
  }

  /**
   * The loading indicator is shown on subscribe and hidden on completion. bindUntilDestroy ends
   * the subscription when the activity is destroyed, so the callbacks do not touch views after
   * that.
   */
  private void getJDOrderDetail(String goodsID) {
    OkUtils.getInstance()
        .api
        .getJDOrderDetail(goodsID)
        .compose(RxSchedulers.ioMain())
        .compose(this.bindUntilDestroy())
        .subscribe(new ApiObserver<BaseItemsBean>() {
          @Override public void onComplete() {
            hideLoading();
          }

          @Override public Activity getActivity() {
            return mActivity;
          }

          @Override public void onStart(Disposable mDisposable) {
            showLoading();
          }

          @Override public void onApiSuccess(ApiResult<BaseItemsBean> data) {
            // Failed results or results with an empty body leave the page and body as they were.
            if (isSuccessAndBodyNotNull(data)) {
              body = data.getBody();
              setView(body);
              // The banner picture list is reused as the list of detail pictures below the product
              // info.
              adapter.setNewData(body.getHyxBannerPicList());
            }
          }
        });
  }

  /**
   * Same loading and lifecycle handling as getJDOrderDetail; on success the short link from the
   * response is opened.
   */
  final void getJD(String materialUrl) {
    OkUtils.getInstance()
        .api
        .getJD(materialUrl)
        .compose(RxSchedulers.ioMain())
        .compose(this.bindUntilDestroy())
        .subscribe(new ApiObserver<JDBean>() {
          @Override public void onComplete() {
            hideLoading();
          }

          @Override public Activity getActivity() {
            return mActivity;
          }

          @Override public void onStart(Disposable mDisposable) {
            showLoading();
          }

          @Override public void onApiSuccess(ApiResult<JDBean> data) {
            if (isSuccessAndBodyNotNull(data)) {
              // This local body holds the link response and hides the product field of the same
              // name inside this callback.
              JDBean body = data.getBody();
              String shortUrl = body.getShortUrl();
              openJdByUrl(mActivity, shortUrl);
            }
          }
        });
  }

  @OnClick({R.id.tv_home_detail}) void onBackHomeClick() {
    // Returns to MainActivity with its boolean extra set to false and closes this page.
    Intent intent = new Intent(mActivity, MainActivity.class);
    intent.putExtra("boolean", false);
    startActivity(intent);
    finish();
  }
}
