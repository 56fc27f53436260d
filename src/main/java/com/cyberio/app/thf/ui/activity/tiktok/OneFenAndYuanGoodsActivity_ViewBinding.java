/*
 * Finds the refresh layout and the recycler view of a OneFenAndYuanGoodsActivity in its view tree
 * and assigns them to the activity's fields. unbind clears them again.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OneFenAndYuanGoodsActivity_ViewBinding extends BaseActivity_ViewBinding{
  private OneFenAndYuanGoodsActivity target;

  /**
   * Binds against the window's decor view, so the lookups cover the full activity layout.
   */
  public OneFenAndYuanGoodsActivity_ViewBinding(OneFenAndYuanGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OneFenAndYuanGoodsActivity_ViewBinding(OneFenAndYuanGoodsActivity target, View source) {
    super(target, source);
    this.target = target;
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OneFenAndYuanGoodsActivity target = this.target;
    // target is set to null before the fields are cleared, so any later unbind call fails here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
     target.sr_layout=null;
    target.rv_detail=null;
    super.unbind();

  }
}
