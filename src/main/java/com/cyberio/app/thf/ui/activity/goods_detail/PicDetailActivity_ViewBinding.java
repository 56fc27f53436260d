/*
 * Binds PicDetailActivity's single RecyclerView field to its layout and clears it on unbind. The
 * one-argument constructor searches from the window's decor view. unbind clears this field before
 * the base bindings and throws if it has already run.
 */
package com.cyberio.app.thf.ui.activity.goods_detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class PicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PicDetailActivity target;

  public PicDetailActivity_ViewBinding(PicDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PicDetailActivity_ViewBinding(PicDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Fails when recycler_pic_detail is absent under source or is not a RecyclerView.
    target.recycler_pic_detail = Utils.findRequiredViewAsType(source, R.id.recycler_pic_detail, "field 'recycler_pic_detail'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PicDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.recycler_pic_detail = null;

    super.unbind();
  }
}
