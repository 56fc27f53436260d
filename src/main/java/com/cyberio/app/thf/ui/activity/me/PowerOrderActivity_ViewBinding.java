/*
 * Binds the refresh layout and list view of PowerOrderActivity from a root view into its fields,
 * and clears them on unbind. The one-argument constructor searches the activity's window decor
 * view, while the two-argument one searches any root it is given.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PowerOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PowerOrderActivity target;

  public PowerOrderActivity_ViewBinding(PowerOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PowerOrderActivity_ViewBinding(PowerOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PowerOrderActivity target = this.target;
    // A second unbind call finds target already null and throws here, so each binding can be
    // unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;

    super.unbind();
  }
}
