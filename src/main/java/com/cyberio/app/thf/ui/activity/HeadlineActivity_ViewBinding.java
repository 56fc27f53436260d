/*
 * Binds HeadlineActivity's tab strip and view pager fields to their views by id and releases them
 * on unbind. The single-argument constructor uses the activity window's decor view as the search
 * root.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class HeadlineActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HeadlineActivity target;

  public HeadlineActivity_ViewBinding(HeadlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HeadlineActivity_ViewBinding(HeadlineActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws straight away if either id is missing from the layout or maps to a view of another
    // class.
    target.tab_layout_headlines = Utils.findRequiredViewAsType(source, R.id.tab_layout_headlines, "field 'tab_layout_headlines'", TabLayout.class);
    target.view_pager_headlines = Utils.findRequiredViewAsType(source, R.id.view_pager_headlines, "field 'view_pager_headlines'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HeadlineActivity target = this.target;
    // Reaching this with a null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout_headlines = null;
    target.view_pager_headlines = null;

    super.unbind();
  }
}
