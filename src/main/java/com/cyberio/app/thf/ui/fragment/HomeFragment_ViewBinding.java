/*
 * Looks up, in the given root view, each view that the home fragment marks with BindView, casts it
 * to the field's type and assigns it; unbind sets those fields back to null. The constructor does
 * all the lookups in one pass. unbind clears its own reference to the fragment, so it can run only
 * once.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // The quoted field description is the text used in the exception thrown when a required view
    // is missing or has the wrong type.
    target.base_back = Utils.findRequiredViewAsType(source, R.id.base_back, "field 'base_back'", ImageView.class);
    target.base_title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'base_title'", TextView.class);
    target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    target.recycler_home_headlines = Utils.findRequiredViewAsType(source, R.id.recycler_home_headlines, "field 'recycler_home_headlines'", RecyclerView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.base_back = null;
    target.base_title = null;
    target.xBanner = null;
    target.tab_layout = null;
    target.view_pager = null;
    target.recycler_home_headlines = null;
    target.sr_layout = null;
  }
}
