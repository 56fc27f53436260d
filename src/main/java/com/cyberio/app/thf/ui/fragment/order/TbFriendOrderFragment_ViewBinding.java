/*
 * Finds the TabLayout and ViewPager of a TbFriendOrderFragment by id in its root view and stores
 * them in the fragment's fields; unbind sets both to null. findRequiredViewAsType fails when a
 * view is missing or has another type. A second unbind throws IllegalStateException because target
 * is already null.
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

public class TbFriendOrderFragment_ViewBinding implements Unbinder {
  private TbFriendOrderFragment target;

  @UiThread
  public TbFriendOrderFragment_ViewBinding(TbFriendOrderFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TbFriendOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;
  }
}
