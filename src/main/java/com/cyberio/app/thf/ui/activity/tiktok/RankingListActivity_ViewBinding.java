/*
 * Finds the sort list, category tab strip and pager of a RankingListActivity and assigns them to
 * its fields. It also wires the back icon to backOnClick. unbind clears the fields and detaches
 * the click listener.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class RankingListActivity_ViewBinding extends BaseActivity_ViewBinding{
  private RankingListActivity target;

  /**
   * The back view is kept so unbind can remove its listener. Otherwise the listener would still
   * hold the activity after unbinding.
   */
  private View  ivBackView;
  public RankingListActivity_ViewBinding(RankingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RankingListActivity_ViewBinding(RankingListActivity target, View source) {
    super(target, source);
    this.target = target;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tab_layout_categor = Utils.findRequiredViewAsType(source, R.id.tab_layout_categor, "field 'tab_layout_categor'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    View view;
    // The description string names the method, so a missing iv_back view produces an error that
    // points at backOnClick.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backOnClick'");
    ivBackView=view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call onBackPressed
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RankingListActivity target = this.target;
    // Clearing target first makes any second unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
     target.recycler_view=null;
     target.tab_layout_categor=null;
     target.view_pager=null;

    // The listener is removed before the view reference is dropped, so the view no longer reaches
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView=null;

    super.unbind();

  }
}
