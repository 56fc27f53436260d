/*
 * Fills MyIncomeDayFragment's recycler_view from the view with id recycler_view under the given
 * root, and clears that field again on unbind.
 */
package com.cyberio.app.thf.ui.fragment.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class MyIncomeDayFragment_ViewBinding implements Unbinder {
  private MyIncomeDayFragment target;

  public MyIncomeDayFragment_ViewBinding(MyIncomeDayFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyIncomeDayFragment target = this.target;
    // A second unbind finds target already null and throws. The first call drops target before
    // nulling the field, so the binding no longer holds the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
