package com.cyberio.app.thf.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

/**
 * Binds the splash ad container.
 */
public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    target.layout_liner = Utils.findRequiredViewAsType(source, R.id.layout_liner, "field 'layout_liner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_liner = null;

    super.unbind();
  }
}
