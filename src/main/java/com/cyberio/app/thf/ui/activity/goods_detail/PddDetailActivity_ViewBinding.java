/*
 * Binds the views of a PddDetailActivity screen to the activity's fields and attaches click
 * handlers, then releases them on unbind. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor binds the base views through
 * BaseActivity_ViewBinding first, then each required view by id. Four clickable views are kept in
 * private fields so unbind can detach their listeners. Calling unbind again after it has run
 * throws IllegalStateException.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.stx.xhb.androidx.XBanner;

public class PddDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private PddDetailActivity target;

  /**
   * These four views are kept only so unbind can detach their listeners. iv_back and layout_share
   * have no matching field on the activity.
   */
  private View ivBackDetailView;

  private View tvHomeDetailView;

  private View ivBackView;

  private View layoutShareView;

  public PddDetailActivity_ViewBinding(PddDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PddDetailActivity_ViewBinding(final PddDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the quoted text
    // identifies the binding in the error.
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    View view;
    // iv_back_detail is looked up once and used both for the field cast and for the onBackClick
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
    target.iv_back_detail = Utils.castView(view, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
    ivBackDetailView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // calls onBackClick once.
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
    // Unlike the Jd binding, this binds neither recycler_pic_detail nor layout_coupons.
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_cash_back = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tv_cash_back'", TextView.class);
    target.iv_banner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'iv_banner'", ImageView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.tv_actualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualPrice, "field 'tv_actualPrice'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_MonthlySales = Utils.findRequiredViewAsType(source, R.id.tv_MonthlySales, "field 'tv_MonthlySales'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.layout_buy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layout_buy'", LinearLayout.class);
    // iv_back only gets a listener, so it and iv_back_detail both run onBackClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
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
    PddDetailActivity target = this.target;
    // A second unbind finds target null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_View = null;
    target.layout_title = null;
    target.iv_back_detail = null;
    target.tv_title_detail = null;
    target.tv_home_detail = null;
    target.tv_share = null;
    target.tv_cash_back = null;
    target.iv_banner = null;
    target.xBanner = null;
    target.tv_actualPrice = null;
    target.tv_old_price = null;
    target.tv_MonthlySales = null;
    target.tv_goods_name = null;
    target.tv_shop_name = null;
    target.layout_buy = null;

    // The anonymous listeners capture the activity, so detaching them releases that reference from
    // the views.
    ivBackDetailView.setOnClickListener(null);
    ivBackDetailView = null;
    tvHomeDetailView.setOnClickListener(null);
    tvHomeDetailView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;

    // The base bindings are cleared after this class's own fields and listeners.
    super.unbind();
  }
}
