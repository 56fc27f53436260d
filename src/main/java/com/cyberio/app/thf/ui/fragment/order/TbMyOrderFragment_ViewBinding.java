/*
 * Finds the TabLayout and ViewPager of a TbMyOrderFragment by id in its root view and stores them
 * in its fields. findRequiredViewAsType fails when either view is missing or has another type.
 * unbind nulls both fields and the target, so calling it twice throws IllegalStateException.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;

public class TbMyOrderFragment_ViewBinding implements Unbinder {
  private TbMyOrderFragment target;

  @UiThread
  public TbMyOrderFragment_ViewBinding(TbMyOrderFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbMyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
