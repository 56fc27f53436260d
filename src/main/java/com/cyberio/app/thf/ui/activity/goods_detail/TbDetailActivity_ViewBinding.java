/*
 * ButterKnife binding for the goods detail screen. The constructor looks up each bound field in
 * the source view and attaches debouncing click listeners that call the activity's click methods.
 * unbind clears those fields and listeners again. Each required lookup throws if its view id is
 * absent from the layout or has a different type.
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
 * Besides target, it keeps each view that received a click listener so that unbind can detach
 * them.
 */
public class TbDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TbDetailActivity target;

    private View ivBackDetailView;
    private View tvHomeDetailView;
    private View layoutCouponsView;
    private View ivBackView;
    private View layoutShareView;
    private View tvPicDetailView;

    public TbDetailActivity_ViewBinding(TbDetailActivity target) {
        // With no explicit root, views are searched from the window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public TbDetailActivity_ViewBinding(final TbDetailActivity target, View source) {
        // The superclass binds the BaseActivity fields first, then this class adds the detail
        // screen's own views.
        super(target, source);

        this.target = target;

        target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
        target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
        View view;
        // This view is both a field and a click target, so it is found once as a plain View and
        // then cast, with the description naming both uses for error messages.
        view = Utils.findRequiredView(source, R.id.iv_back_detail, "field 'iv_back_detail' and method 'onBackClick'");
        target.iv_back_detail = Utils.castView(view, R.id.iv_back_detail, "field 'iv_back_detail'", ImageView.class);
        ivBackDetailView = view;
        // DebouncingOnClickListener filters taps that follow each other closely before forwarding
        // to doClick.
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
        target.recycler_recommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recycler_recommend'", RecyclerView.class);
        target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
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

        // The iv_back view has no field in the activity; it is looked up only to attach the
        // onBackClick listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });

        // The share and picture-detail views are likewise click-only, so only their listener
        // holders are kept.
        view = Utils.findRequiredView(source, R.id.layout_share, "method 'shareOnClick'");
        layoutShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.shareOnClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_pic_detail, "method 'picDetailOnClick'");
        tvPicDetailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.picDetailOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        TbDetailActivity target = this.target;
        // A second unbind call throws, because target is set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared before its fields so the binding no longer holds the activity.
        this.target = null;

        target.scroll_View = null;
        target.layout_title = null;
        target.iv_back_detail = null;
        target.tv_title_detail = null;
        target.tv_home_detail = null;
        target.recycler_recommend = null;
        target.tv_share = null;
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

        // Each listener is removed before its holder is cleared, so the views no longer keep a
        // reference back to the activity.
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
        tvPicDetailView.setOnClickListener(null);
        tvPicDetailView = null;

        // The superclass unbinds last and clears the base fields it bound in its constructor.
        super.unbind();
    }
}
