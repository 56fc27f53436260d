/*
 * Binds five views of RevenueRankingActivity into its fields. It also attaches click handlers to
 * the back, share and explain views, and each handler calls the matching activity method. The
 * three clicked views are kept so unbind can detach their listeners; unbind then nulls every field
 * and refuses a second call.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class RevenueRankingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RevenueRankingActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View ivBackView;

  private View tvShareView;

  private View tvExplainView;

  public RevenueRankingActivity_ViewBinding(RevenueRankingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listeners below capture it.
   */
  public RevenueRankingActivity_ViewBinding(final RevenueRankingActivity target, View source) {
    super(target, source);

    this.target = target;

    // One local is reused for each clicked view before it is stored in its own field.
    View view;
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
    target.tv_ranking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tv_ranking'", TextView.class);
    target.tv_commission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tv_commission'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a fast double
    // tap runs onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onClickShare'");
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_explain, "method 'onClickExplain'");
    tvExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExplain();
      }
    });
  }

  @Override
  public void unbind() {
    RevenueRankingActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_view = null;
    target.layout_title = null;
    target.tv_ranking = null;
    target.tv_commission = null;
    target.recycler_view = null;

    // Detaching the listeners removes the handlers that still capture the activity, so a click
    // after unbind calls nothing.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvShareView.setOnClickListener(null);
    tvShareView = null;
    tvExplainView.setOnClickListener(null);
    tvExplainView = null;

    super.unbind();
  }
}
