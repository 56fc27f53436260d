/*
 * Binds the two views of a MidSearchFragment layout into the fragment's sr_layout and rv_detail
 * fields at construction, and unbind sets both fields back to null. The binding holds the fragment
 * only until unbind.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MidSearchFragment_ViewBinding implements Unbinder {
  private MidSearchFragment target;

  public MidSearchFragment_ViewBinding(MidSearchFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MidSearchFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
