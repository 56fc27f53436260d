/*
 * Finds the activity's tab strip and pager by id, stores them in its fields, and nulls them on
 * unbind. The super calls let BaseActivity_ViewBinding bind and release the inherited fields.
 */
package com.cyberio.app.thf.ui.activity.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TbOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TbOrderActivity target;

  @UiThread
  public TbOrderActivity_ViewBinding(TbOrderActivity target) {
    // When no view is supplied, the decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TbOrderActivity_ViewBinding(TbOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws when the id is absent or the view has a different type.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout_tb, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager_tb, "field 'view_pager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TbOrderActivity target = this.target;
    // Because target is cleared below, calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    super.unbind();
  }
}
