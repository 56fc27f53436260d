/*
 * Finds the tab strip and view pager of a TikTokOrderActivity in its view tree and stores them in
 * the activity's fields. unbind clears those fields again.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TikTokOrderActivity_ViewBinding extends BaseActivity_ViewBinding{
  private TikTokOrderActivity target;

  /**
   * Uses the window's decor view as the root, so both views are looked up across the whole
   * activity layout.
   */
  public TikTokOrderActivity_ViewBinding(TikTokOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TikTokOrderActivity_ViewBinding(TikTokOrderActivity target, View source) {
    super(target, source);
    this.target = target;
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TikTokOrderActivity target = this.target;
    // A second unbind finds target already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tab_layout=null;
    target.view_pager=null;
    super.unbind();

  }
}
