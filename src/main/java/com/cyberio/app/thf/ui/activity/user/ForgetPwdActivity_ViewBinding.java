/*
 * Binds ForgetPwdActivity's views from the inflated source view. The constructor fills the phone,
 * code and password fields and the SMS-code button, cast to CountDownView. It also attaches
 * debounced click listeners that forward to getSmsCodeClick and submitOnClick. unbind undoes all
 * of this once, clearing the activity's fields and the listeners before the superclass unbinds.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.cyberio.app.thf.widget.CountDownView;

public class ForgetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which marks the bindings as cleared so that a second unbind throws.
   */
  private ForgetPwdActivity target;

  /**
   * These views are kept only so that unbind can detach their click listeners.
   */
  private View smsCodeView;
  private View submitView;

  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    // The button is looked up as a plain View because it serves both a field and a click method.
    // The description names both if the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btn_get_sms_code' and method 'getSmsCodeClick'");
    target.btn_get_sms_code = Utils.castView(view, R.id.btn_get_sms_code, "field 'btn_get_sms_code'", CountDownView.class);
    smsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam converts the clicked view to the CountDownView type that the handler's
        // parameter expects.
        target.getSmsCodeClick(Utils.castParam(p0, "doClick", 0, "getSmsCodeClick", 0, CountDownView.class));
      }
    });
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitOnClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_code = null;
    target.btn_get_sms_code = null;
    target.et_pwd = null;

    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
    submitView.setOnClickListener(null);
    submitView = null;

    // The superclass unbinds last, after this class has cleared its own fields and listeners.
    super.unbind();
  }
}
