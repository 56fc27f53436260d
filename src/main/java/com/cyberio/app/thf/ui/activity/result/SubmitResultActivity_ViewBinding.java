package com.cyberio.app.thf.ui.activity.result;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class SubmitResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SubmitResultActivity target;

  private View finishView;

  public SubmitResultActivity_ViewBinding(final SubmitResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tv_result_title = Utils.findRequiredViewAsType(source, R.id.tv_result_title, "field 'tv_result_title'", TextView.class);
    target.tv_result_message = Utils.findRequiredViewAsType(source, R.id.tv_result_message, "field 'tv_result_message'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'finishOnClick'");
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finishOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SubmitResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_result_title = null;
    target.tv_result_message = null;

    finishView.setOnClickListener(null);
    finishView = null;

    super.unbind();
  }
}
