/*
 * Connects ZfbBindActivity to its layout: the constructor finds the two EditTexts by id and stores
 * them in the activity's fields, and wires the bind button to bindOnClick through a debouncing
 * listener; unbind undoes all of it once.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class ZfbBindActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ZfbBindActivity target;

  private View bindView;

  public ZfbBindActivity_ViewBinding(final ZfbBindActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_zfb_phone = Utils.findRequiredViewAsType(source, R.id.et_zfb_phone, "field 'et_zfb_phone'", EditText.class);
    target.et_zfb_name = Utils.findRequiredViewAsType(source, R.id.et_zfb_name, "field 'et_zfb_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bind, "method 'bindOnClick'");
    bindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bindOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    ZfbBindActivity target = this.target;
    // Because target is nulled on the first call, a second unbind fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_zfb_phone = null;
    target.et_zfb_name = null;

    // Removing the listener drops the button's reference back to the activity.
    bindView.setOnClickListener(null);
    bindView = null;

    super.unbind();
  }
}
