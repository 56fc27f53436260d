/*
 * Finds MtFragment's views in the given source view, stores them in the fragment's fields and
 * wires two click handlers: tv_name calls nameOnClick and tv_share calls shareOnClick with the
 * clicked view. Each clickable view is also kept in its own field, because tv_share has no
 * fragment field and unbind still needs to reach it to detach the listener. unbind nulls every
 * field and listener and may run only once.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class MtFragment_ViewBinding implements Unbinder {
  private MtFragment target;

  /**
   * Holds tv_name as seen by the click wiring, kept separate from target.tv_name so the listener
   * can be removed after the fragment's field is cleared.
   */
  private View view7f0803fc;

  private View view7f08042a;

  public MtFragment_ViewBinding(final MtFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.recycler_view_package = Utils.findRequiredViewAsType(source, R.id.recycler_view_package, "field 'recycler_view_package'", RecyclerView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_liner = Utils.findRequiredViewAsType(source, R.id.layout_liner, "field 'layout_liner'", LinearLayout.class);
    // One lookup serves both the field and the click method, so the description names both for the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'nameOnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    view7f0803fc = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on a later
    // main-thread pass, so a quick double tap runs nameOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameOnClick();
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'shareOnClick'");
    view7f08042a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MtFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.recycler_view_package = null;
    target.iv_icon = null;
    target.scroll_View = null;
    target.layout_liner = null;
    target.tv_name = null;
    target.tv_tips = null;

    // Listeners are detached from the stored views so those views no longer reach the fragment
    // through click callbacks after unbind.
    view7f0803fc.setOnClickListener(null);
    view7f0803fc = null;
    view7f08042a.setOnClickListener(null);
    view7f08042a = null;
  }
}
