/*
 * Looks up the activity's refresh layout and list views by id and assigns them to its fields, on
 * top of the base class's bindings. unbind nulls them again and then lets the base class clear its
 * own bindings.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ClassificationDetailListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ClassificationDetailListActivity target;

  @UiThread
  public ClassificationDetailListActivity_ViewBinding(ClassificationDetailListActivity target) {
    // Without an explicit root, views are searched in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassificationDetailListActivity_ViewBinding(ClassificationDetailListActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's required lookup throws if the id is missing or the view has a different type,
    // so layout and field types must match.
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassificationDetailListActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.rv_detail = null;

    super.unbind();
  }
}
