/*
 * Connects NewVersionDialog's package-private view fields to views found by id under a root view,
 * and routes clicks on tv_refuse and tv_update to onClickClose and onClickUpdate. unbind reverses
 * all of it.
 */
package com.cyberio.app.thf.utils;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class NewVersionDialog_ViewBinding implements Unbinder {
  private NewVersionDialog target;

  private View tvRefuseView;
  private View tvUpdateView;

  public NewVersionDialog_ViewBinding(NewVersionDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public NewVersionDialog_ViewBinding(final NewVersionDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception findRequiredView throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tv_refuse' and method 'onClickClose'");
    target.tv_refuse = view;
    tvRefuseView = view;
    // DebouncingOnClickListener drops taps that arrive before the previous one is released on the
    // next frame, so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.layout_progress = Utils.findRequiredView(source, R.id.layout_progress, "field 'layout_progress'");
    target.layout_button = Utils.findRequiredView(source, R.id.layout_button, "field 'layout_button'");
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progress_bar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onClickUpdate'");
    tvUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    NewVersionDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_refuse = null;
    target.layout_progress = null;
    target.layout_button = null;
    target.tv_status = null;
    target.progress_bar = null;

    // Removing the listeners stops the views from holding references back to the dialog.
    tvRefuseView.setOnClickListener(null);
    tvRefuseView = null;
    tvUpdateView.setOnClickListener(null);
    tvUpdateView = null;
  }
}
