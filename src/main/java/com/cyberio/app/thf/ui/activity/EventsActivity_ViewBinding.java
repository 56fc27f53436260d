/*
 * Attaches EventsActivity's title list, refresh layout and detail list fields to views looked up
 * by id, and detaches them on unbind. The base binding runs first in both directions: its
 * constructor before these lookups, and its unbind after these fields are nulled.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EventsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EventsActivity target;

  public EventsActivity_ViewBinding(EventsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EventsActivity_ViewBinding(EventsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class, so a layout mismatch fails when the activity binds.
    target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rv_title'", RecyclerView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EventsActivity target = this.target;
    // target is nulled before the fields are, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_title = null;
    target.sr_layout = null;
    target.rv_detail = null;

    super.unbind();
  }
}
