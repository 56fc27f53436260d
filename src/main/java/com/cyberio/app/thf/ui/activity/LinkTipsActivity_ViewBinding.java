/*
 * Binds LinkTipsActivity's link text view and routes clicks on the copy and share buttons to
 * copyOnClick and shareLinkOnClick. The two button views are kept in fields so that unbind can
 * detach their listeners. Each listener holds the activity, so removing the listeners and clearing
 * the text field lets the activity be released.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class LinkTipsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LinkTipsActivity target;

  private View copyView;
  private View shareLinkView;

  public LinkTipsActivity_ViewBinding(LinkTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LinkTipsActivity_ViewBinding(LinkTipsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tv_link = Utils.findRequiredViewAsType(source, R.id.tv_link, "field 'tv_link'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'copyOnClick'");
    copyView = view;
    // The debouncing listener drops clicks on any debounced view until a re-enable posted to the
    // main thread runs, so a rapid double tap calls copyOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copyOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share_link, "method 'shareLinkOnClick'");
    shareLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.shareLinkOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LinkTipsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_link = null;

    copyView.setOnClickListener(null);
    copyView = null;
    shareLinkView.setOnClickListener(null);
    shareLinkView = null;

    super.unbind();
  }
}
