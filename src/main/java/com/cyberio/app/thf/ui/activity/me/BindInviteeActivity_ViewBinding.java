/*
 * Attaches BindInviteeActivity's views and listeners, and detaches them again. The constructor
 * looks up five views under a root view: two it stores only as fields, and the input, the clear
 * icon and the next button it stores and also gives listeners. iv_back gets a listener only. Each
 * listened-to view is also kept here, along with the input's text watcher, so that unbind can
 * remove every listener it added before clearing the fields and calling the base class.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class BindInviteeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BindInviteeActivity target;

  private View etInputView;

  /**
   * Kept so that unbind can remove this exact watcher instance from the input.
   */
  private TextWatcher etInputTextWatcher;

  private View ivClearView;

  private View btnNextView;

  private View ivBackView;

  @UiThread
  public BindInviteeActivity_ViewBinding(BindInviteeActivity target) {
    // The window's decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInviteeActivity_ViewBinding(final BindInviteeActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'inputChanged'");
    target.et_input = Utils.castView(view, R.id.et_input, "field 'et_input'", EditText.class);
    etInputView = view;
    // Only afterTextChanged forwards to the activity, passing the field's Editable to
    // inputChanged.
    etInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.inputChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInputTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearInputOnClick'");
    target.iv_clear = Utils.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearInputOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'btnBindOnClick'");
    target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    btnNextView = view;
    // The activity can later replace this debounced listener with its own through
    // setOnClickListener, after which btnBindOnClick is no longer called.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBindOnClick();
      }
    });
    // The back arrow has no field in the activity, only this listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    BindInviteeActivity target = this.target;
    // A repeated unbind throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_subtitle = null;
    target.tv_tips = null;
    target.et_input = null;
    target.iv_clear = null;
    target.btn_next = null;

    ((TextView) etInputView).removeTextChangedListener(etInputTextWatcher);
    // The watcher is removed from the input on the line above before both references are dropped.
    etInputTextWatcher = null;
    etInputView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    // Clearing here removes whichever listener the button has at this point, including one the
    // activity installed after a successful bind.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
