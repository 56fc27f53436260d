/*
 * Binds the tab strip and pager fields by view id and releases them on unbind, with
 * BaseActivity_ViewBinding handling inherited fields through the super calls.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class VipOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private VipOrderActivity target;

  @UiThread
  public VipOrderActivity_ViewBinding(VipOrderActivity target) {
    // With only the activity given, lookups use its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipOrderActivity_ViewBinding(VipOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing or maps to a view of another type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    VipOrderActivity target = this.target;
    // target is set to null below, so a repeated unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    super.unbind();
  }
}
