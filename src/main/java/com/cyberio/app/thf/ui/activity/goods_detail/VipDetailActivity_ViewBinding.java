/*
 * Binds the goods-detail screen's views and click handlers into the fields and methods of a
 * VipDetailActivity, then clears them when unbind runs. The constructor looks up each required
 * view under a root view and stores it on the target. For the five views that also take clicks, it
 * keeps the view in a private field and attaches a debounced listener that calls the matching
 * target method. unbind reverses this: it nulls the target's view fields, detaches those five
 * listeners and then calls the base class, and it works only once per binding.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.stx.xhb.androidx.XBanner;

/**
 * Holds the five click-bearing views separately from the activity's fields so that unbind can
 * still reach them to remove their listeners.
 */
public class VipDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, and unbind relies on it being null to detect a second
   * call.
   */
  private VipDetailActivity target;

  private View ivBackDetailView;

  private View tvHomeDetailView;

  private View layoutCouponsView;

  private View ivBackView;

  private View layoutShareView;

  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target) {
    // With no explicit root, the activity window's decor view is used, so every id below is
    // searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, so
    // a layout missing any of these views fails here rather than later.
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    // The lookup and the cast are separate steps because this view is needed both as a typed field
    // and as the raw view that receives a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
    target.iv_back_detail = Utils.castView(view, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
    ivBackDetailView = view;
    // The debouncing listener drops a click that arrives right after another, so a double tap runs
    // onBackClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tv_title_detail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tv_title_detail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_home_detail, "field 'tv_home_detail' and method 'onBackHomeClick'");
    target.tv_home_detail = Utils.castView(view, R.id.tv_home_detail, "field 'tv_home_detail'", TextView.class);
    tvHomeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackHomeClick();
      }
    });
    target.recycler_pic_detail = Utils.findRequiredViewAsType(source, R.id.recycler_pic_detail, "field 'recycler_pic_detail'", RecyclerView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_cash_back = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tv_cash_back'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.tv_actualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualPrice, "field 'tv_actualPrice'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_MonthlySales = Utils.findRequiredViewAsType(source, R.id.tv_MonthlySales, "field 'tv_MonthlySales'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    // The coupon row is kept as a RelativeLayout field and also forwards clicks to couponsOnClick.
    view = Utils.findRequiredView(source, R.id.layout_coupons, "field 'layout_coupons' and method 'couponsOnClick'");
    target.layout_coupons = Utils.castView(view, R.id.layout_coupons, "field 'layout_coupons'", RelativeLayout.class);
    layoutCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponsOnClick();
      }
    });
    target.tv_couponInfo = Utils.findRequiredViewAsType(source, R.id.tv_couponInfo, "field 'tv_couponInfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_buy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layout_buy'", LinearLayout.class);
    // iv_back gets no field, only a listener, and it calls the same onBackClick as iv_back_detail,
    // so both back buttons behave identically.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // layout_share is likewise listener-only and routes to shareOnClick.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'shareOnClick'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    VipDetailActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes the guard above trip on any later call.
    this.target = null;

    // Nulling the view fields stops the activity from holding on to views after unbinding.
    target.scroll_View = null;
    target.layout_title = null;
    target.iv_back_detail = null;
    target.tv_title_detail = null;
    target.tv_home_detail = null;
    target.recycler_pic_detail = null;
    target.tv_share = null;
    target.tv_cash_back = null;
    target.iv_banner = null;
    target.xBanner = null;
    target.tv_actualPrice = null;
    target.tv_old_price = null;
    target.tv_MonthlySales = null;
    target.tv_goods_name = null;
    target.tv_shop_name = null;
    target.layout_coupons = null;
    target.tv_couponInfo = null;
    target.tv_time = null;
    target.layout_buy = null;

    // Each anonymous listener holds the activity, so removing it from its view releases that
    // reference.
    ivBackDetailView.setOnClickListener(null);
    ivBackDetailView = null;
    tvHomeDetailView.setOnClickListener(null);
    tvHomeDetailView = null;
    layoutCouponsView.setOnClickListener(null);
    layoutCouponsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;

    // The base class is cleared last, after this class's own fields.
    super.unbind();
  }
}
