/*
 * Binds a fragment's fields to views found under a given root view and attaches two debounced
 * click handlers, then reverses all of it in unbind. The constructor looks up every view by id,
 * failing if one is missing, and keeps the two clicked views in its own fields so unbind can
 * detach their listeners. unbind may run only once, since it nulls the target first.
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

public class ElmFragment_ViewBinding implements Unbinder {
  private ElmFragment target;

  private View tvNameView;

  private View tvShareView;

  public ElmFragment_ViewBinding(final ElmFragment target, View source) {
    this.target = target;

    View view;
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.scroll_View = Utils.findRequiredViewAsType(source, R.id.scroll_View, "field 'scroll_View'", NestedScrollView.class);
    target.layout_liner = Utils.findRequiredViewAsType(source, R.id.layout_liner, "field 'layout_liner'", LinearLayout.class);
    // The view is fetched once and then cast, so the same instance becomes the tv_name field and
    // also receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tv_name' and method 'nameOnClick'");
    target.tv_name = Utils.castView(view, R.id.tv_name, "field 'tv_name'", TextView.class);
    tvNameView = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables it,
    // so a fast double tap calls nameOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nameOnClick();
      }
    });
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    // layout_liner_share has no field on the fragment; the view is looked up only to attach its
    // click handler.
    view = Utils.findRequiredView(source, R.id.layout_liner_share, "method 'shareOnClick'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ElmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.iv_icon = null;
    target.scroll_View = null;
    target.layout_liner = null;
    target.tv_name = null;
    target.tv_tips = null;

    // Removing the listeners stops the views from keeping the fragment reachable through the
    // anonymous handlers.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
