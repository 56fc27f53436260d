/*
 * Binds OtherOrderActivity to its layout. It assigns the recycler view and the ad container, then
 * attaches debouncing click listeners to six fixed platform rows that forward to the activity's
 * OnClick methods. Each row view is kept in its own field only so unbind can detach its listener.
 * unbind clears the two fields, the six listeners and finally the base binding, and throws on a
 * second call.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class OtherOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null; a null value means the binding was already released.
   */
  private OtherOrderActivity target;

  private View view7f0801cd;

  private View view7f0801b7;

  private View view7f0801c3;

  private View view7f0801d7;

  private View view7f0801c0;

  private View view7f0801ce;

  /**
   * The decor view is the lookup root, so the activity's content view must be set first.
   */
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OtherOrderActivity_ViewBinding(final OtherOrderActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both views are required: a layout without either id makes the bind throw
    // IllegalStateException with this description.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    // The row views have no activity fields. Only their click handlers are bound, which is why the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.layout_tb_order, "method 'tbOrderOnClick'");
    view7f0801cd = view;
    // Further clicks are ignored until the main thread has handled this one, so a burst of taps
    // starts the order screen once rather than stacking copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbOrderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_jd_order, "method 'jdOrderOnClick'");
    view7f0801b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jdOrderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_pdd_order, "method 'pddOrderOnClick'");
    view7f0801c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pddOrderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vip_order, "method 'vipOrderOnClick'");
    view7f0801d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.vipOrderOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_mt_order, "method 'mtOrderOnClick'");
    view7f0801c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mtOrderOnClick();
      }
    });
    // The last listener is attached here, so the activity's tikTokOrderOnClick must exist with no
    // parameters to match this call.
    view = Utils.findRequiredView(source, R.id.layout_tiktok_order, "method 'tikTokOrderOnClick'");
    view7f0801ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tikTokOrderOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    OtherOrderActivity target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.layout_frame = null;

    // Listeners are cleared before the base unbind. Each one captures the activity, which the
    // views would otherwise keep reachable.
    view7f0801cd.setOnClickListener(null);
    view7f0801cd = null;
    view7f0801b7.setOnClickListener(null);
    view7f0801b7 = null;
    view7f0801c3.setOnClickListener(null);
    view7f0801c3 = null;
    view7f0801d7.setOnClickListener(null);
    view7f0801d7 = null;
    view7f0801c0.setOnClickListener(null);
    view7f0801c0 = null;
    view7f0801ce.setOnClickListener(null);
    view7f0801ce = null;

    super.unbind();
  }
}
