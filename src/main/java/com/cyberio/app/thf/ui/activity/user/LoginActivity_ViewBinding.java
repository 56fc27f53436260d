/*
 * Connects LoginActivity's views to its handlers. The constructor looks up each required view
 * under the source root, fills the widget fields the activity reads, and attaches text watchers
 * and debounced click listeners that forward to the activity's methods. Every view that was given
 * a listener is kept here, so unbind can detach them all, clear the activity's widget fields and
 * then release the base binding. unbind must run at most once; a second call throws.
 */
package com.cyberio.app.thf.ui.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and nulled in unbind; null marks the binding as already cleared.
   */
  private LoginActivity target;

  /**
   * Each View reference from here down is kept only so unbind can remove the listener it was
   * given.
   */
  private View et_phoneView;
  private TextWatcher et_phoneTextWatcher;
  private View iv_phone_clearView;
  private View et_pwdView;
  private TextWatcher et_pwdTextWatcher;
  private View iv_pwd_clearView;
  private View iv_backView;
  private View tv_forget_pwdView;
  private View tv_user_agreementView;
  private View tv_privacy_policyView;
  private View btn_loginView;
  private View btn_registerView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type. It names the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'etPhone'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    et_phoneView = view;
    // Only afterTextChanged forwards; the other two callbacks are empty, so etPhone runs once per
    // edit with the final text.
    et_phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(et_phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_phone_clear, "field 'iv_phone_clear' and method 'phoneClick'");
    target.iv_phone_clear = Utils.castView(view, R.id.iv_phone_clear, "field 'iv_phone_clear'", ImageView.class);
    iv_phone_clearView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the first one has been handled,
    // so a quick double tap runs phoneClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'et_pwd' and method 'etPwd'");
    target.et_pwd = Utils.castView(view, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    et_pwdView = view;
    et_pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPwd(p0);
      }
    };
    ((TextView) view).addTextChangedListener(et_pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_pwd_clear, "field 'iv_pwd_clear' and method 'pwdClick'");
    target.iv_pwd_clear = Utils.castView(view, R.id.iv_pwd_clear, "field 'iv_pwd_clear'", ImageView.class);
    iv_pwd_clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pwdClick();
      }
    });
    // The checkbox only needs its field and gets no listener, so unbind has nothing to detach from
    // it.
    target.cb_agree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cb_agree'", CheckBox.class);
    // Views bound only to a click method are stored here, not in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    iv_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'forgetPwdOnClick'");
    tv_forget_pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPwdOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_agreement, "method 'onUserAgreementClick'");
    tv_user_agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAgreementClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyPolicyClick'");
    tv_privacy_policyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onLoginClick'");
    btn_loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'registerOnClick'");
    btn_registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind; target is nulled right after so this check catches the next
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the widget fields drops the activity's references to the views.
    target.et_phone = null;
    target.iv_phone_clear = null;
    target.et_pwd = null;
    target.iv_pwd_clear = null;
    target.cb_agree = null;

    ((TextView) et_phoneView).removeTextChangedListener(et_phoneTextWatcher);
    et_phoneTextWatcher = null;
    et_phoneView = null;
    iv_phone_clearView.setOnClickListener(null);
    iv_phone_clearView = null;
    ((TextView) et_pwdView).removeTextChangedListener(et_pwdTextWatcher);
    et_pwdTextWatcher = null;
    et_pwdView = null;
    iv_pwd_clearView.setOnClickListener(null);
    iv_pwd_clearView = null;
    iv_backView.setOnClickListener(null);
    iv_backView = null;
    tv_forget_pwdView.setOnClickListener(null);
    tv_forget_pwdView = null;
    tv_user_agreementView.setOnClickListener(null);
    tv_user_agreementView = null;
    tv_privacy_policyView.setOnClickListener(null);
    tv_privacy_policyView = null;
    btn_loginView.setOnClickListener(null);
    btn_loginView = null;
    btn_registerView.setOnClickListener(null);
    btn_registerView = null;

    // The base binding is released last, after this class has cleared its own state.
    super.unbind();
  }
}
