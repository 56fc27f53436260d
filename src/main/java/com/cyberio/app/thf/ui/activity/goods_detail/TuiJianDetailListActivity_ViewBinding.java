/*
 * Binds the two views that TuiJianDetailListActivity uses for its list. After the base binding
 * runs, each field is looked up by id in the given root view, which is the window's decor view
 * when none is passed, and the view must be present with the right type. unbind clears both fields
 * and then the base binding; calling it a second time throws IllegalStateException.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TuiJianDetailListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TuiJianDetailListActivity target;

  public TuiJianDetailListActivity_ViewBinding(TuiJianDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TuiJianDetailListActivity_ViewBinding(TuiJianDetailListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TuiJianDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;

    super.unbind();
  }
}
