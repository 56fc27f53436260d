/*
 * Binds HotelActivity's recycler view field to the view with id recycler_view, searching the
 * window's decor view when no root is passed. On unbind it nulls the field before the base binding
 * clears its own.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class HotelActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HotelActivity target;

  public HotelActivity_ViewBinding(HotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HotelActivity_ViewBinding(HotelActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HotelActivity target = this.target;
    // A repeat unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
