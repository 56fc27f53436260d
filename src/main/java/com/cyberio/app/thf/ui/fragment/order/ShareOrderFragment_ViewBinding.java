/*
 * Finds the refresh layout and list of a ShareOrderFragment by id in its root view and stores them
 * in the fragment's fields. findRequiredViewAsType fails when a view is missing or has another
 * type.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ShareOrderFragment_ViewBinding implements Unbinder {
  private ShareOrderFragment target;

  @UiThread
  public ShareOrderFragment_ViewBinding(ShareOrderFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the null check above and throws instead of
    // clearing the fields twice.
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
