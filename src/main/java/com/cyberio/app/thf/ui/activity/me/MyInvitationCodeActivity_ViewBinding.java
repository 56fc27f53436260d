/*
 * Binds MyInvitationCodeActivity to its layout. It fills the three read-only text fields and hooks
 * the back, rules and copy views to the matching activity methods through debouncing listeners.
 * unbind clears the fields, detaches the listeners and then the base binding, and throws if it is
 * called a second time.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class MyInvitationCodeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInvitationCodeActivity target;

  private View view7f080160;

  private View view7f0803e9;

  private View view7f0803be;

  /**
   * Uses the decor view as the search root, so the content view must be set before this
   * constructor runs.
   */
  public MyInvitationCodeActivity_ViewBinding(MyInvitationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInvitationCodeActivity_ViewBinding(final MyInvitationCodeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // These three views only display values: they get fields but no listeners.
    target.tv_my_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_my_invitation_code, "field 'tv_my_invitation_code'", TextView.class);
    target.tv_invited_number = Utils.findRequiredViewAsType(source, R.id.tv_invited_number, "field 'tv_invited_number'", TextView.class);
    target.tv_grade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tv_grade'", TextView.class);
    // A missing view makes findRequiredView throw IllegalStateException with this description, so
    // a renamed layout id surfaces as soon as the screen binds.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f080160 = view;
    // Further clicks are ignored until the main thread has handled this one, so a burst of taps
    // calls onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation_rules, "method 'invitationRulesOnClick'");
    view7f0803e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.invitationRulesOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_invitation_code, "method 'copyInvitationCodeOnClick'");
    view7f0803be = view;
    // Same debouncing applies here, so a burst of taps copies and toasts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyInvitationCodeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyInvitationCodeActivity target = this.target;
    // A nulled target marks the binding as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_my_invitation_code = null;
    target.tv_invited_number = null;
    target.tv_grade = null;

    // Each listener holds the activity, so clearing them lets the activity be collected even if
    // the views outlive it.
    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0803e9.setOnClickListener(null);
    view7f0803e9 = null;
    view7f0803be.setOnClickListener(null);
    view7f0803be = null;

    super.unbind();
  }
}
