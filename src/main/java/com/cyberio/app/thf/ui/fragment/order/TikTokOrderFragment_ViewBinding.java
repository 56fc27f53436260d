/*
 * Binds the fragment's refresh layout and list from its inflated root and clears them on unbind.
 * The constructor finds both views by id and fails if either is missing or has another type.
 * unbind nulls them and may run only once; a second call throws.
 */
package com.cyberio.app.thf.ui.fragment.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TikTokOrderFragment_ViewBinding implements Unbinder {
  private TikTokOrderFragment target;

  public TikTokOrderFragment_ViewBinding(TikTokOrderFragment target, View source) {
    this.target = target;

    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TikTokOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;
  }
}
