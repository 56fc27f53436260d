/*
 * Connects the 17 view fields of MidFragment to their views by id inside the given root view, and
 * nulls the same 17 fields in unbind. A required lookup throws if an id is missing from the layout
 * or the view is not of the listed type, such as a CheckedTextView for tv_title. The root view
 * must already be inflated when the constructor runs, and unbind can only succeed once.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class MidFragment_ViewBinding implements Unbinder {
  /**
   * Target fragment; cleared at the start of unbind.
   */
  private MidFragment target;

  public MidFragment_ViewBinding(MidFragment target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", RelativeLayout.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    // The title must be a CheckedTextView; a plain TextView with this id would fail the type
    // check.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", CheckedTextView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    // Banner view taken from the XBanner library.
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.layout_hot = Utils.findRequiredViewAsType(source, R.id.layout_hot, "field 'layout_hot'", LinearLayout.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_super_goods = Utils.findRequiredViewAsType(source, R.id.tv_super_goods, "field 'tv_super_goods'", TextView.class);
    target.recycler_mid_menu = Utils.findRequiredViewAsType(source, R.id.recycler_mid_menu, "field 'recycler_mid_menu'", RecyclerView.class);
    // A TabLayout and ViewPager pair for each platform: jd, pdd, vip and tb, in that order.
    target.tab_layout_jd = Utils.findRequiredViewAsType(source, R.id.tab_layout_jd, "field 'tab_layout_jd'", TabLayout.class);
    target.view_pager_jd = Utils.findRequiredViewAsType(source, R.id.view_pager_jd, "field 'view_pager_jd'", ViewPager.class);
    target.tab_layout_pdd = Utils.findRequiredViewAsType(source, R.id.tab_layout_pdd, "field 'tab_layout_pdd'", TabLayout.class);
    target.view_pager_pdd = Utils.findRequiredViewAsType(source, R.id.view_pager_pdd, "field 'view_pager_pdd'", ViewPager.class);
    target.tab_layout_vip = Utils.findRequiredViewAsType(source, R.id.tab_layout_vip, "field 'tab_layout_vip'", TabLayout.class);
    target.view_pager_vip = Utils.findRequiredViewAsType(source, R.id.view_pager_vip, "field 'view_pager_vip'", ViewPager.class);
    target.tab_layout_tb = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout_tb'", TabLayout.class);
    target.view_pager_tb = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager_tb'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MidFragment target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 fields are nulled, in the same order as in the constructor.
    target.layout_top = null;
    target.sr_layout = null;
    target.tv_title = null;
    target.iv_search = null;
    target.xBanner = null;
    target.layout_hot = null;
    target.iv_icon = null;
    target.tv_super_goods = null;
    target.recycler_mid_menu = null;
    target.tab_layout_jd = null;
    target.view_pager_jd = null;
    target.tab_layout_pdd = null;
    target.view_pager_pdd = null;
    target.tab_layout_vip = null;
    target.view_pager_vip = null;
    target.tab_layout_tb = null;
    target.view_pager_tb = null;
  }
}
