/*
 * Looks up the RecyclerView with id recycler_view under the given root, assigns it to
 * MyIncomeLastMonthFragment's field, and clears that field on unbind.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class MyIncomeLastMonthFragment_ViewBinding implements Unbinder {
  private MyIncomeLastMonthFragment target;

  public MyIncomeLastMonthFragment_ViewBinding(MyIncomeLastMonthFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view is not a RecyclerView, and
    // the quoted field name goes into its message.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomeLastMonthFragment target = this.target;
    // Calling unbind twice throws, because target is set to null on the first call before the
    // fragment's field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
