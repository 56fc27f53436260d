/*
 * Sets the sr_layout and rv_detail fields of a VipOrderFragment from views found by id in its root
 * view, and unbind nulls them again. Each lookup fails if the view is missing or of another type,
 * so the layout must contain both ids.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VipOrderFragment_ViewBinding implements Unbinder {
  private VipOrderFragment target;

  @UiThread
  public VipOrderFragment_ViewBinding(VipOrderFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    VipOrderFragment target = this.target;
    // Since target is nulled first, calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
