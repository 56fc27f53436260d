/*
 * Connects the fragment's two bound fields to the views with ids sr_layout and rv_detail in the
 * inflated layout, and sets them back to null on unbind.
 */
package com.cyberio.app.thf.ui.fragment.mid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PDDFragment_ViewBinding implements Unbinder {
  private PDDFragment target;

  public PDDFragment_ViewBinding(PDDFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception when the id is absent from source or the view
    // is not of the given class.
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PDDFragment target = this.target;
    // A second unbind throws, because target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
