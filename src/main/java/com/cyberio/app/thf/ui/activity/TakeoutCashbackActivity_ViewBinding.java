/*
 * Connects a TakeoutCashbackActivity to its layout by filling its four RecyclerView fields and
 * wiring four clickable views to the activity's click methods, then undoes all of it in unbind.
 * The constructor finds each view by id under a source view through ButterKnife's Utils, which
 * throws if a required view is missing. It keeps each clickable view in its own field so unbind
 * can later detach its listener. unbind may run only once, and it clears this class's bindings
 * before handing off to the base binding.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TakeoutCashbackActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TakeoutCashbackActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners and drop the references.
   */
  private View view7f080181;

  private View view7f080177;

  private View view7f080180;

  private View view7f080176;

  public TakeoutCashbackActivity_ViewBinding(TakeoutCashbackActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already hold
    // these ids or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TakeoutCashbackActivity_ViewBinding(final TakeoutCashbackActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.rv0 = Utils.findRequiredViewAsType(source, R.id.rv0, "field 'rv0'", RecyclerView.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_mt_wm, "method 'mtWmOnClick'");
    view7f080181 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls the
    // activity method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mtWmOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elm_wm, "method 'elmWmOnClick'");
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.elmWmOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mt_sc, "method 'mtScOnClick'");
    view7f080180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mtScOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_elm_sc, "method 'elmScOnClick'");
    view7f080176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.elmScOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TakeoutCashbackActivity target = this.target;
    // target is nulled before anything else is cleared, so a second unbind fails here instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv0 = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f080180.setOnClickListener(null);
    view7f080180 = null;
    view7f080176.setOnClickListener(null);
    view7f080176 = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
