/*
 * Binds WithdrawalActivity's two text views and sends btn_withdrawal clicks to withdrawalOnClick
 * through a DebouncingOnClickListener, which ignores taps that follow too quickly on one another.
 * The button is kept so unbind can remove its listener, and then all references are cleared.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class WithdrawalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WithdrawalActivity target;

  /**
   * Kept only so unbind can take the click listener off the button.
   */
  private View btnWithdrawal;

  public WithdrawalActivity_ViewBinding(WithdrawalActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    super(target, source);
    this.target = target;
    // Both lookups are required, so a missing id or non-TextView fails binding with an exception.
    target.tv_zfb_phone = Utils.findRequiredViewAsType(source, R.id.tv_zfb_phone, "field 'tv_zfb_phone'", TextView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    // The description names the target method, so a failed lookup reports which handler could not
    // be wired.
    View view = Utils.findRequiredView(source, R.id.btn_withdrawal, "method 'withdrawalOnClick'");
    this.btnWithdrawal = view;
    // Successive taps collapse into one call, which limits duplicate withdrawal submissions from a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.withdrawalOnClick();
          }
        });
  }

  @Override
  public void unbind() {
    WithdrawalActivity withdrawalActivity = this.target;
    // target serves as the bound flag, so a second unbind is rejected.
    if (withdrawalActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    withdrawalActivity.tv_zfb_phone = null;
    withdrawalActivity.tv_money = null;
    // Removing the listener stops the button from calling into the activity after the bindings are
    // released.
    this.btnWithdrawal.setOnClickListener(null);
    this.btnWithdrawal = null;
    super.unbind();
  }
}
