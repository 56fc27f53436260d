/*
 * Connects TenToTwentyFragment's two views as a ButterKnife binder. The constructor finds each
 * view by id and casts it, failing if a view is absent. unbind nulls both fields and forgets the
 * target.
 */
package com.cyberio.app.thf.ui.fragment.more;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TenToTwentyFragment_ViewBinding implements Unbinder {
  private TenToTwentyFragment target;

  public TenToTwentyFragment_ViewBinding(TenToTwentyFragment target, View source) {
    this.target = target;

    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TenToTwentyFragment target = this.target;
    // unbind works once: after the target has been cleared, another call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
    target.sr_layout = null;
  }
}
