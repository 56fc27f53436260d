/*
 * Connects RegisterActivity's widgets and handlers to views in a layout. The constructor finds
 * each view by id in source, stores it in the activity's field where there is one, and attaches
 * either a text watcher or a debounced click listener that forwards to an activity method. Each
 * view and listener is also kept here so that unbind() can detach exactly those listeners, then
 * clear the activity's fields and hand over to the base binding. Binding happens once per
 * instance, and a second unbind() throws IllegalStateException.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.cyberio.app.thf.widget.CountDownView;

public class RegisterActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind(); a null value is how unbind() detects that the
   * bindings were already cleared.
   */
  private RegisterActivity target;

  /**
   * The watcher instances are kept because removeTextChangedListener only removes the same
   * instance that was added.
   */
  private View etPhoneView;
  private TextWatcher etPhoneWatcher;
  private View clearPhoneView;
  private View etCodeView;
  private TextWatcher etCodeWatcher;
  private View clearCodeView;
  private View etPwdView;
  private TextWatcher etPwdWatcher;
  private View clearPwdView;
  private View smsCodeView;
  private View backLoginView;
  private View registerView;
  private View registerAgreementView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so ids are looked up across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    // Java requires the super call first, so the base class binds its own views before any of the
    // fields below are set.
    super(target, source);

    this.target = target;

    View view;
    // If et_phone is absent from source, findRequiredView throws with this description and binding
    // stops here.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'etPhone'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    etPhoneView = view;
    // Only afterTextChanged forwards, so etPhone receives the complete Editable once after each
    // edit.
    etPhoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etPhone(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPhoneWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'clearPhoneOnClick'");
    target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    clearPhoneView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession before it
    // calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhoneOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'et_code' and method 'etCode'");
    target.et_code = Utils.castView(view, R.id.et_code, "field 'et_code'", EditText.class);
    etCodeView = view;
    etCodeWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etCode(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etCodeWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code' and method 'clearCodeOnClick'");
    target.iv_clear_code = Utils.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCodeOnClick();
      }
    });
    // The et_pwd field forwards its edits to etPwdAgain, not to a method named after the field.
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'etPwdAgain'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    etPwdView = view;
    etPwdWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.etPwdAgain(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etPwdWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_pwd, "field 'iv_clear_pwd' and method 'clearPwdOnClick'");
    target.iv_clear_pwd = Utils.castView(view, R.id.iv_clear_pwd, "field 'iv_clear_pwd'", ImageView.class);
    clearPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPwdOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btn_get_sms_code' and method 'getSmsCodeClick'");
    target.btn_get_sms_code = Utils.castView(view, R.id.btn_get_sms_code, "field 'btn_get_sms_code'", CountDownView.class);
    smsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is btn_get_sms_code itself, so castParam hands the handler the same
        // CountDownView that is stored in the field.
        target.getSmsCodeClick(Utils.castParam(p0, "doClick", 0, "getSmsCodeClick", 0, CountDownView.class));
      }
    });
    // The three views bound from here on have no activity field; they are kept only so unbind()
    // can remove their click listeners.
    view = Utils.findRequiredView(source, R.id.btn_back_login, "method 'backLoginOnClick'");
    backLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLoginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'registerOnClick'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'registerAgreementOnClick'");
    registerAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAgreementOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // The field is read into a local and then nulled, so a second unbind() fails fast instead of
    // clearing everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding views after unbind().
    target.et_phone = null;
    target.iv_clear_phone = null;
    target.et_code = null;
    target.iv_clear_code = null;
    target.et_pwd = null;
    target.iv_clear_pwd = null;
    target.btn_get_sms_code = null;

    ((TextView) etPhoneView).removeTextChangedListener(etPhoneWatcher);
    etPhoneWatcher = null;
    etPhoneView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
    ((TextView) etCodeView).removeTextChangedListener(etCodeWatcher);
    etCodeWatcher = null;
    etCodeView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    ((TextView) etPwdView).removeTextChangedListener(etPwdWatcher);
    etPwdWatcher = null;
    etPwdView = null;
    clearPwdView.setOnClickListener(null);
    clearPwdView = null;
    smsCodeView.setOnClickListener(null);
    smsCodeView = null;
    backLoginView.setOnClickListener(null);
    backLoginView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    registerAgreementView.setOnClickListener(null);
    registerAgreementView = null;

    // The base unbind runs last, after this class has released its own views and listeners.
    super.unbind();
  }
}
