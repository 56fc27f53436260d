/*
 * Binds the fragment's refresh layout and list fields to views found by id under a given root,
 * throwing if either is missing or of the wrong class, and nulls both in unbind, which may run
 * only once because it clears the target first.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeHeadlinesFragment_ViewBinding implements Unbinder {
  private HomeHeadlinesFragment target;

  public HomeHeadlinesFragment_ViewBinding(HomeHeadlinesFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeHeadlinesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
