/*
 * Binds seventeen view fields of a fragment to views found by id under a given root, and clears
 * them again in unbind. The constructor holds the target so unbind can reach it; no click
 * listeners are attached, so unbinding only nulls fields.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment2_ViewBinding implements Unbinder {
  private HomeFragment2 target;

  /**
   * Each lookup throws if its id is absent from the layout or the view is not of the requested
   * class, so the layout must contain all seventeen ids before the fragment can bind.
   */
  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id stops the constructor with the remaining
    // fields left unassigned.
    target.layout_relative = Utils.findRequiredViewAsType(source, R.id.layout_relative, "field 'layout_relative'", RelativeLayout.class);
    target.layout_liner = Utils.findRequiredViewAsType(source, R.id.layout_liner, "field 'layout_liner'", LinearLayout.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.iv_customer = Utils.findRequiredViewAsType(source, R.id.iv_customer, "field 'iv_customer'", ImageView.class);
    target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", LinearLayout.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.sr_layout2 = Utils.findRequiredViewAsType(source, R.id.sr_layout2, "field 'sr_layout2'", SmartRefreshLayout.class);
    target.rv_item_big = Utils.findRequiredViewAsType(source, R.id.rv_item_big, "field 'rv_item_big'", RecyclerView.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.iv_ad_top = Utils.findRequiredViewAsType(source, R.id.iv_ad_top, "field 'iv_ad_top'", ImageView.class);
    target.iv_ad_left = Utils.findRequiredViewAsType(source, R.id.iv_ad_left, "field 'iv_ad_left'", ImageView.class);
    target.iv_ad_right = Utils.findRequiredViewAsType(source, R.id.iv_ad_right, "field 'iv_ad_right'", ImageView.class);
    // This field uses the untyped lookup, so it receives a plain View and only the missing-id
    // check applies.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.layout_ad = Utils.findRequiredViewAsType(source, R.id.layout_ad, "field 'layout_ad'", LinearLayout.class);
    target.recycler_head = Utils.findRequiredViewAsType(source, R.id.recycler_head, "field 'recycler_head'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeFragment2 target = this.target;
    // The target is read into a local and the field nulled before clearing, so a second call finds
    // null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field means the fragment no longer holds these views once the binding is
    // released; the order of these assignments does not matter.
    target.layout_relative = null;
    target.layout_liner = null;
    target.layout_search = null;
    target.xBanner = null;
    target.iv_customer = null;
    target.layout_login = null;
    target.sr_layout = null;
    target.sr_layout2 = null;
    target.rv_item_big = null;
    target.rv_item = null;
    target.iv_ad_top = null;
    target.iv_ad_left = null;
    target.iv_ad_right = null;
    target.view = null;
    target.layout_ad = null;
    target.recycler_head = null;
    target.recycler_view = null;
  }
}
