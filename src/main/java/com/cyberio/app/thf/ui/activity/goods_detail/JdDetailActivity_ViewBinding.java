/*
 * Binds the views of a JdDetailActivity screen to the activity's fields and wires its click
 * handlers, then undoes both on unbind. The one-argument constructor searches from the activity
 * window's decor view and delegates to the two-argument constructor. That constructor first lets
 * BaseActivity_ViewBinding bind the base views, then looks up each view by id, casts it to the
 * expected widget type, and attaches debouncing listeners that call the activity's handler
 * methods. Five clickable views are also kept in private fields so unbind can detach their
 * listeners. A second unbind throws IllegalStateException.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.stx.xhb.androidx.XBanner;

public class JdDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind. Null afterwards means the bindings are already cleared.
   */
  private JdDetailActivity target;

  /**
   * These View fields keep each clickable view so unbind can remove its listener, including
   * iv_back and layout_share, which have no field on the activity.
   */
  private View ivBackDetailView;

  private View tvHomeDetailView;

  private View layoutCouponsView;

  private View ivBackView;

  private View layoutShareView;

  public JdDetailActivity_ViewBinding(JdDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JdDetailActivity_ViewBinding(final JdDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the id is absent under source or the view is not of the
    // given class. The quoted text names the binding in that error.
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    View view;
    // A view with both a field and a handler is looked up once, then cast for the field and reused
    // for the listener.
    view = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
    target.iv_back_detail = Utils.castView(view, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
    ivBackDetailView = view;
    // The debouncing listener ignores a click that follows another too closely, so a quick double
    // tap runs onBackClick only once.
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
    // Only this screen binds recycler_pic_detail and layout_coupons, unlike the Pdd detail
    // binding.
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
    // iv_back gets no activity field, only a listener, so both iv_back and iv_back_detail lead to
    // onBackClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // layout_share is bound the same way: no field, only a click that calls shareOnClick.
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'shareOnClick'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick();
      }
    });
  }

  /**
   * Clears the activity's view fields and the five listeners, then the base bindings.
   */
  @Override
  public void unbind() {
    JdDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before any other cleanup, so any later call fails the check above instead
    // of clearing twice.
    this.target = null;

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

    // Each anonymous listener captures the final target parameter, so removing the listeners drops
    // the views' hold on the activity.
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

    // The base class is unbound last, after this subclass has cleared everything it set.
    super.unbind();
  }
}
