/*
 * Looks up the activity's tab strip and pager by id into its fields, and nulls them again on
 * unbind. Fields inherited from the base activity are bound and released by
 * BaseActivity_ViewBinding through the super calls.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class JdOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JdOrderActivity target;

  @UiThread
  public JdOrderActivity_ViewBinding(JdOrderActivity target) {
    // With no view given, the window's decor view is the root that the lookups search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JdOrderActivity_ViewBinding(JdOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails with an exception if the id is missing or the view is of another type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_jd, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_jd, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    JdOrderActivity target = this.target;
    // Clearing target first makes a second unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    super.unbind();
  }
}
