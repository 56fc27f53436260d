/*
 * Binds the RecyclerView and SmartRefreshLayout of a TwentyToFortyFragment from its root view.
 * unbind releases them again, and it may run only once for each binding.
 */
package com.cyberio.app.thf.ui.fragment.more;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The constructor looks up each view by id and casts it to the field's type. The lookup fails when
 * a view is missing or has another type, so the fragment's layout must contain both ids.
 */
public class TwentyToFortyFragment_ViewBinding implements Unbinder {
  private TwentyToFortyFragment target;

  @UiThread
  public TwentyToFortyFragment_ViewBinding(TwentyToFortyFragment target, View source) {
    this.target = target;

    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TwentyToFortyFragment target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
    target.sr_layout = null;
  }
}
