/*
 * Wires MyIncomeActivity to its layout through Butter Knife. The constructor looks up the balance,
 * withdrawal and bill-details text views, the tab layout and the view pager, and assigns them to
 * the activity's fields. It also attaches debouncing click listeners that forward to the
 * activity's handlers. unbind reverses all of this and may run only once per binding.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class MyIncomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on unbind, which is how a
   * second call is detected.
   */
  private MyIncomeActivity target;

  /**
   * Each clicked view is kept in its own field so unbind can detach its listener later.
   */
  private View view7f08046c;

  private View view7f0803b0;

  private View view7f080421;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    // findRequiredView throws IllegalStateException quoting this description if the id is absent,
    // so a layout that drops the view fails at bind time rather than on click.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'tv_withdrawal' and method 'OnClickwithdrawal'");
    target.tv_withdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'tv_withdrawal'", TextView.class);
    view7f08046c = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a burst of taps in one pass triggers a single withdrawal call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickwithdrawal();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bill_details, "field 'tv_bill_details' and method 'OnClickbillDetails'");
    target.tv_bill_details = Utils.castView(view, R.id.tv_bill_details, "field 'tv_bill_details'", TextView.class);
    view7f0803b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickbillDetails();
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    // Only a click handler is bound here; the ranking view has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_revenue_ranking, "method 'OnClickRevenueRanking'");
    view7f080421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickRevenueRanking();
      }
    });
  }

  @Override
  public void unbind() {
    MyIncomeActivity target = this.target;
    // A second unbind on the same binding fails fast instead of touching views that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.tv_withdrawal = null;
    target.tv_bill_details = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Each anonymous listener captures the activity, so detaching them stops the views from
    // keeping it reachable.
    view7f08046c.setOnClickListener(null);
    view7f08046c = null;
    view7f0803b0.setOnClickListener(null);
    view7f0803b0 = null;
    view7f080421.setOnClickListener(null);
    view7f080421 = null;

    // The base binding is cleared last, after this class has released its own views.
    super.unbind();
  }
}
