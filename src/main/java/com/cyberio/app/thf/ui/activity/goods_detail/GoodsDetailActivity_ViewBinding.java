/*
 * Binds the views and click handlers of a GoodsDetailActivity to fields and methods on that
 * activity. The two-argument constructor finds each view by id under a root view, stores it in the
 * activity's field and attaches click listeners that forward to the activity's handlers; the
 * one-argument constructor uses the window's decor view as that root. unbind() reverses this and
 * can be called only once per binding. The constructor's lookups depend on every listed id
 * existing in the inflated layout.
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

/**
 * Holds the activity plus each clickable view, so that unbind() can detach the listeners it
 * attached.
 */
public class GoodsDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); unbind() sets it to null so that a second call is
   * detected.
   */
  private GoodsDetailActivity target;

  private View ivBackDetailClick;
  private View tvHomeDetailClick;
  private View layoutCouponsClick;
  private View ivBackClick;
  private View layoutShareClick;

  /**
   * Uses the whole window's view tree as the lookup root, so the activity's layout must already be
   * set when this runs.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    // The base binding runs before any field here is assigned, so its own bindings exist first.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing or the view has a different type,
    // so a layout without any of these ids fails here rather than later with a null field.
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    // One view serves as both a field and a click target, so it is looked up once and then cast,
    // and the description names both uses for the error message.
    View ivBackDetailView = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
    target.iv_back_detail = Utils.castView(ivBackDetailView, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
    ivBackDetailClick = ivBackDetailView;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls onBackClick once.
    ivBackDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.tv_title_detail = Utils.findRequiredViewAsType(source, R.id.tv_title_detail, "field 'tv_title_detail'", TextView.class);
    View tvHomeDetailView = Utils.findRequiredView(source, R.id.tv_home_detail, "field 'tv_home_detail' and method 'onBackHomeClick'");
    target.tv_home_detail = Utils.castView(tvHomeDetailView, R.id.tv_home_detail, "field 'tv_home_detail'", TextView.class);
    tvHomeDetailClick = tvHomeDetailView;
    tvHomeDetailView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackHomeClick();
      }
    });
    target.recycler_recommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recycler_recommend'", RecyclerView.class);
    target.recycler_pic_detail = Utils.findRequiredViewAsType(source, R.id.recycler_pic_detail, "field 'recycler_pic_detail'", RecyclerView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    target.tv_cash_back = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tv_cash_back'", TextView.class);
    target.tv_recommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tv_recommend'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_actualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualPrice, "field 'tv_actualPrice'", TextView.class);
    target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
    target.tv_MonthlySales = Utils.findRequiredViewAsType(source, R.id.tv_MonthlySales, "field 'tv_MonthlySales'", TextView.class);
    target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    View layoutCouponsView = Utils.findRequiredView(source, R.id.layout_coupons, "field 'layout_coupons' and method 'couponsOnClick'");
    target.layout_coupons = Utils.castView(layoutCouponsView, R.id.layout_coupons, "field 'layout_coupons'", RelativeLayout.class);
    layoutCouponsClick = layoutCouponsView;
    layoutCouponsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.couponsOnClick();
      }
    });
    target.tv_couponInfo = Utils.findRequiredViewAsType(source, R.id.tv_couponInfo, "field 'tv_couponInfo'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.layout_buy = Utils.findRequiredViewAsType(source, R.id.layout_buy, "field 'layout_buy'", LinearLayout.class);
    // The next views are click targets only and are not stored on the activity, so one local
    // variable is reused for both lookups.
    View view;
    // A second back button: iv_back and iv_back_detail both call onBackClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'shareOnClick'");
    layoutShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailActivity target = this.target;
    // A second call throws instead of failing later on the listener fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_View = null;
    target.layout_title = null;
    target.iv_back_detail = null;
    target.tv_title_detail = null;
    target.tv_home_detail = null;
    target.recycler_recommend = null;
    target.recycler_pic_detail = null;
    target.tv_share = null;
    target.tv_cash_back = null;
    target.tv_recommend = null;
    target.xBanner = null;
    target.tv_content = null;
    target.tv_actualPrice = null;
    target.tv_old_price = null;
    target.tv_MonthlySales = null;
    target.tv_goods_name = null;
    target.tv_shop_name = null;
    target.tv_address = null;
    target.layout_coupons = null;
    target.tv_couponInfo = null;
    target.tv_time = null;
    target.layout_buy = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    ivBackDetailClick.setOnClickListener(null);
    ivBackDetailClick = null;
    tvHomeDetailClick.setOnClickListener(null);
    tvHomeDetailClick = null;
    layoutCouponsClick.setOnClickListener(null);
    layoutCouponsClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
    layoutShareClick.setOnClickListener(null);
    layoutShareClick = null;

    super.unbind();
  }
}
