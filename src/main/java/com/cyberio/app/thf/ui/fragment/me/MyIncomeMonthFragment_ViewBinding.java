/*
 * Binds MyIncomeMonthFragment's recycler_view to the view with id recycler_view found under the
 * supplied root, and releases it on unbind.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class MyIncomeMonthFragment_ViewBinding implements Unbinder {
  private MyIncomeMonthFragment target;

  public MyIncomeMonthFragment_ViewBinding(MyIncomeMonthFragment target, View source) {
    this.target = target;

    // If no RecyclerView with this id exists under source, findRequiredViewAsType fails and names
    // the field in its message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomeMonthFragment target = this.target;
    // Repeated unbind throws here. The first call nulls target before clearing recycler_view, so
    // the fragment is not kept.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
