/*
 * Finds the five views that ClassificationFragment's layout must contain and stores them in the
 * fragment's fields. findRequiredViewAsType throws if an id is missing or its view has a different
 * type. unbind() nulls those fields and throws if it is called a second time.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassificationFragment_ViewBinding implements Unbinder {
  private ClassificationFragment target;

  public ClassificationFragment_ViewBinding(ClassificationFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.base_title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'base_title'", TextView.class);
    target.base_iv = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_iv'", ImageView.class);
    target.rv_left = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rv_left'", RecyclerView.class);
    target.rv_right = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rv_right'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationFragment target = this.target;
    // The target is read into a local and the field is nulled first, so a repeated unbind() throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.base_title = null;
    target.base_iv = null;
    target.rv_left = null;
    target.rv_right = null;
  }
}
