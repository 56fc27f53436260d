/*
 * Binds WithdrawalActivity's three views and two click handlers, the withdraw button and the
 * notice link, through debounced listeners after the base binding has run. unbind clears the
 * fields, detaches both listeners and then releases the base binding, and it throws if called a
 * second time.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalActivity target;

  /**
   * The two clicked views are kept only so unbind can detach their listeners, which hold the
   * activity captured in the constructor.
   */
  private View view7f09022c;

  private View view7f090935;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(WithdrawalActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_zfb_phone = Utils.findRequiredViewAsType(source, R.id.tv_zfb_phone, "field 'tv_zfb_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // layout_frame must be a FrameLayout because the activity passes it to the banner ad loader.
    // Any other view class in the layout fails here with IllegalStateException.
    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'withdrawalOnClick'");
    view7f09022c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawalOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal_must, "method 'withdrawalMustOnClick'");
    view7f090935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.withdrawalMustOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A null target means unbind already ran, so a second call fails fast instead of clearing
    // fields on nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_zfb_phone = null;
    target.tv_money = null;
    target.layout_frame = null;

    view7f09022c.setOnClickListener(null);
    view7f09022c = null;
    view7f090935.setOnClickListener(null);
    view7f090935 = null;

    super.unbind();
  }
}
