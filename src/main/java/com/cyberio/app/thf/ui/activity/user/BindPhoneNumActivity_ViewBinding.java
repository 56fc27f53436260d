/*
 * Attaches BindPhoneNumActivity's views to its fields and its annotated callbacks. The constructor
 * looks up each required view in the source, casts it to the field's type, stores it in the target
 * and attaches a text watcher or click listener. Every view and watcher is also kept in a field of
 * its own so that unbind can detach the listeners, null the target's fields and then call the base
 * unbind. The constructor runs once per binding, and a second unbind throws.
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

public class BindPhoneNumActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses null to detect that the bindings were
   * already cleared.
   */
  private BindPhoneNumActivity target;

  /**
   * Kept only so unbind can remove this view's watcher.
   */
  private View view2131231012;

  private TextWatcher view2131231012TextWatcher;

  private View view2131231085;

  private View view2131231005;

  private TextWatcher view2131231005TextWatcher;

  private View view2131231078;

  private View view2131230886;

  private View view2131231660;

  private View view2131230877;

  public BindPhoneNumActivity_ViewBinding(BindPhoneNumActivity target) {
    // Binds against the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public BindPhoneNumActivity_ViewBinding(final BindPhoneNumActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'etPhone'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    view2131231012 = view;
    // Only afterTextChanged forwards to the target, matching the AFTER_TEXT_CHANGED callback
    // declared on etPhone.
    view2131231012TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etPhone(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231012TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'clearPhoneOnClick'");
    target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    view2131231085 = view;
    // The debouncing listener drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPhoneOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_code, "field 'et_code' and method 'etCode'");
    target.et_code = Utils.castView(view, R.id.et_code, "field 'et_code'", EditText.class);
    view2131231005 = view;
    view2131231005TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.etCode(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131231005TextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'iv_clear_code' and method 'clearCodeOnClick'");
    target.iv_clear_code = Utils.castView(view, R.id.iv_clear_code, "field 'iv_clear_code'", ImageView.class);
    view2131231078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCodeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_get_sms_code, "field 'btn_get_sms_code' and method 'getSmsCodeClick'");
    target.btn_get_sms_code = Utils.castView(view, R.id.btn_get_sms_code, "field 'btn_get_sms_code'", CountDownView.class);
    view2131230886 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to CountDownView and passed in, so getSmsCodeClick gets the
        // same view that is stored in btn_get_sms_code.
        target.getSmsCodeClick(Utils.castParam(p0, "doClick", 0, "getSmsCodeClick", 0, CountDownView.class));
      }
    });
    // The back and bind views get no field in the target, only a click listener, so their
    // descriptions name just the method.
    view = Utils.findRequiredView(source, R.id.tv_back_login, "method 'backLoginOnClick'");
    view2131231660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backLoginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind_login, "method 'btnBindLoginOnClick'");
    view2131230877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBindLoginOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    BindPhoneNumActivity target = this.target;
    // Unbinding twice is rejected here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The target's view fields are cleared first; the watchers and click listeners are then
    // removed from the stored views so they no longer call into the target.
    target.et_phone = null;
    target.iv_clear_phone = null;
    target.et_code = null;
    target.iv_clear_code = null;
    target.btn_get_sms_code = null;

    ((TextView) view2131231012).removeTextChangedListener(view2131231012TextWatcher);
    view2131231012TextWatcher = null;
    view2131231012 = null;
    view2131231085.setOnClickListener(null);
    view2131231085 = null;
    ((TextView) view2131231005).removeTextChangedListener(view2131231005TextWatcher);
    view2131231005TextWatcher = null;
    view2131231005 = null;
    view2131231078.setOnClickListener(null);
    view2131231078 = null;
    view2131230886.setOnClickListener(null);
    view2131230886 = null;
    view2131231660.setOnClickListener(null);
    view2131231660 = null;
    view2131230877.setOnClickListener(null);
    view2131230877 = null;

    // The base class unbinds last, after this class's own references are cleared.
    super.unbind();
  }
}
