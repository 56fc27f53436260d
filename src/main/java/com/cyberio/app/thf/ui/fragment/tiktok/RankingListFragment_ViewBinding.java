/*
 * Assigns RankingListFragment's single RecyclerView field from the inflated layout, throwing if it
 * is missing or of another type, and clears it on unbind, which throws if called a second time.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class RankingListFragment_ViewBinding implements Unbinder {
  private RankingListFragment target;

  public RankingListFragment_ViewBinding(RankingListFragment target, View source) {
    this.target = target;

    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_detail = null;
  }
}
