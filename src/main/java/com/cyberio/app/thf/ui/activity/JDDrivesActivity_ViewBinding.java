package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class JDDrivesActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JDDrivesActivity target;

  public JDDrivesActivity_ViewBinding(JDDrivesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    JDDrivesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_items = null;

    super.unbind();
  }
}
