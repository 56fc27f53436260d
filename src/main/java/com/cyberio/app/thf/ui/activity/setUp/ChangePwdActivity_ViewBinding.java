package com.cyberio.app.thf.ui.activity.setUp;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChangePwdActivity target;

  private View confirmView;

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.et_new_pwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'et_new_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'confirmOnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_old_pwd = null;
    target.et_new_pwd = null;

    confirmView.setOnClickListener(null);
    confirmView = null;

    super.unbind();
  }
}
