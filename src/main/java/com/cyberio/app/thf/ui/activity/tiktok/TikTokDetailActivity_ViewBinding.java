/*
 * Connects TikTokDetailActivity to its layout. It looks up each view by id, stores it in the
 * activity's fields and attaches click listeners that call the activity's handlers. Butter Knife's
 * required-view lookups throw when an id is missing, so the layout must already be set when the
 * constructor runs. Views that carry listeners are also kept in private fields, so unbind can
 * detach the listeners and then null every reference.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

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

public class TikTokDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind, and any later unbind call throws.
     */
    private TikTokDetailActivity target;

    /**
     * These hold the views whose listeners unbind must clear. iv_back and layout_share have no
     * activity field and are reachable only through these.
     */
    private View ivBackDetailView;
    private View tvHomeDetailView;
    private View layoutCouponsView;
    private View ivBackView;
    private View layoutShareView;

    public TikTokDetailActivity_ViewBinding(TikTokDetailActivity target) {
        // Uses the window's decor view as the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public TikTokDetailActivity_ViewBinding(final TikTokDetailActivity target, View source) {
        // The base class binds its own views first, before this class binds the detail page's
        // views.
        super(target, source);

        this.target = target;

        target.recycler_pic_detail = Utils.findRequiredViewAsType(source, R.id.recycler_pic_detail, "field 'recycler_pic_detail'", RecyclerView.class);
        target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
        target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
        View view;
        // The view is fetched and cast in separate steps because the same reference is needed both
        // for the field and for the listener.
        view = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
        target.iv_back_detail = Utils.castView(view, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
        ivBackDetailView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks, so a double tap does not
        // run the handler twice.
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
        target.tv_share_name = Utils.findRequiredViewAsType(source, R.id.tv_share_name, "field 'tv_share_name'", TextView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
        target.tv_buy_name = Utils.findRequiredViewAsType(source, R.id.tv_buy_name, "field 'tv_buy_name'", TextView.class);
        target.tv_cash_back = Utils.findRequiredViewAsType(source, R.id.tv_cash_back, "field 'tv_cash_back'", TextView.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
        target.tv_actualPrice = Utils.findRequiredViewAsType(source, R.id.tv_actualPrice, "field 'tv_actualPrice'", TextView.class);
        target.tv_old_price = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tv_old_price'", TextView.class);
        target.tv_MonthlySales = Utils.findRequiredViewAsType(source, R.id.tv_MonthlySales, "field 'tv_MonthlySales'", TextView.class);
        target.tv_goods_name = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tv_goods_name'", TextView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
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
        // iv_back is bound only for its click handler, which is the same onBackClick as
        // iv_back_detail.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
        // Only share is wired here. layout_buy gets its listener later, at run time, from setView.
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
        TikTokDetailActivity target = this.target;
        // A second unbind fails here, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field, so the activity keeps no references to views from a torn-down
        // layout.
        target.recycler_pic_detail = null;
        target.scroll_View = null;
        target.layout_title = null;
        target.iv_back_detail = null;
        target.tv_title_detail = null;
        target.tv_home_detail = null;
        target.tv_share_name = null;
        target.tv_share = null;
        target.tv_buy_name = null;
        target.tv_cash_back = null;
        target.xBanner = null;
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

        // Removing the listeners drops the anonymous classes that hold the activity as target.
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

        // The base class unbinds last, after this class has cleared its own views.
        super.unbind();
    }
}
