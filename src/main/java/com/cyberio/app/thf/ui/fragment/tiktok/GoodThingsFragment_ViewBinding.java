/*
 * Butter Knife view binding for GoodThingsFragment: the constructor looks up the tab layout and
 * pager by id and writes them into the fragment's fields, then attaches a click listener to each
 * of seven buttons that calls the matching fragment method. Each button view is also kept in a
 * field so that unbind can detach its listener and drop every reference to the fragment.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;

public class GoodThingsFragment_ViewBinding implements Unbinder {
  private GoodThingsFragment target;

  /**
   * These fields exist only so unbind can reach the same views later and clear their listeners.
   */
  private View view7f080174;

  private View view7f080164;

  private View view7f08044d;

  private View view7f08039c;

  private View view7f08039d;

  private View view7f08044c;

  private View view7f08044b;

  @UiThread
  public GoodThingsFragment_ViewBinding(GoodThingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_djms, "method 'djmsOnClick'");
    view7f080174 = view;
    // A debouncing listener collapses rapid repeat taps into one call, so a quick double tap does
    // not start two requests or two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.djmsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bybt, "method 'bybtOnClick'");
    view7f080164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bybtOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_supermarket, "method 'supermarketOnClick'");
    view7f08044d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supermarketOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1fen_buy, "method 'oneFenOnClick'");
    view7f08039c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneFenOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1yuan_buy, "method 'oneYuanOnClick'");
    view7f08039d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneYuanOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_list, "method 'listOnClick'");
    view7f08044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_course, "method 'courseOnClick'");
    view7f08044b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.courseOnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodThingsFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing, because target has already
    // been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
    target.view_pager = null;

    // Each anonymous listener holds the fragment, so clearing the listeners lets the fragment be
    // released while the views live on.
    view7f080174.setOnClickListener(null);
    view7f080174 = null;
    view7f080164.setOnClickListener(null);
    view7f080164 = null;
    view7f08044d.setOnClickListener(null);
    view7f08044d = null;
    view7f08039c.setOnClickListener(null);
    view7f08039c = null;
    view7f08039d.setOnClickListener(null);
    view7f08039d = null;
    view7f08044c.setOnClickListener(null);
    view7f08044c = null;
    view7f08044b.setOnClickListener(null);
    view7f08044b = null;
  }
}
