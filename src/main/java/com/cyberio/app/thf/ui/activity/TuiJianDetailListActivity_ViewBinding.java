/*
 * Connects TuiJianDetailListActivity's sr_layout and rv_detail fields to views in the given root,
 * after the base class has bound its own fields, and clears both on unbind. findRequiredViewAsType
 * throws when an id is missing or the view has the wrong type, so a layout without either view
 * fails at bind time.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuiJianDetailListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuiJianDetailListActivity target;

  public TuiJianDetailListActivity_ViewBinding(TuiJianDetailListActivity activity) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  public TuiJianDetailListActivity_ViewBinding(TuiJianDetailListActivity activity, View view) {
    super(activity, view);
    this.target = activity;
    activity.sr_layout = Utils.findRequiredViewAsType(view, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    activity.rv_detail = Utils.findRequiredViewAsType(view, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuiJianDetailListActivity activity = this.target;
    if (activity == null) {
      // A second unbind call fails because target was cleared by the first.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    activity.sr_layout = null;
    activity.rv_detail = null;
    // The base fields are released last, after this class's own fields.
    super.unbind();
  }
}
