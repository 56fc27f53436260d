/*
 * Connects LiveListFragment to its inflated layout: the constructor looks up the refresh layout
 * and the list and assigns them to the fragment's fields, then attaches to each of seven views a
 * click listener that forwards to the matching annotated method. Each click view is kept in a
 * field so unbind can detach its listener later. unbind may succeed only once per instance; it
 * nulls the fragment's fields and every stored view.
 */
package com.cyberio.app.thf.ui.fragment.tiktok;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class LiveListFragment_ViewBinding implements Unbinder {
  private LiveListFragment target;

  private View djmsView;

  private View bybtView;

  private View supermarketView;

  private View oneFenView;

  private View oneYuanView;

  private View listView;

  private View courseView;

  public LiveListFragment_ViewBinding(final LiveListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // expected class; the quoted string only names the target in that error message.
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_djms, "method 'djmsOnClick'");
    djmsView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls djmsOnClick once; the other six listeners behave the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.djmsOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bybt, "method 'bybtOnClick'");
    bybtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bybtOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_supermarket, "method 'supermarketOnClick'");
    supermarketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.supermarketOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1fen_buy, "method 'oneFenOnClick'");
    oneFenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneFenOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_1yuan_buy, "method 'oneYuanOnClick'");
    oneYuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneYuanOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_list, "method 'listOnClick'");
    listView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tk_course, "method 'courseOnClick'");
    courseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.courseOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    LiveListFragment target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sr_layout = null;
    target.recycler_view = null;

    // Removing each listener stops a view that outlives this binding from calling back into the
    // fragment.
    djmsView.setOnClickListener(null);
    djmsView = null;
    bybtView.setOnClickListener(null);
    bybtView = null;
    supermarketView.setOnClickListener(null);
    supermarketView = null;
    oneFenView.setOnClickListener(null);
    oneFenView = null;
    oneYuanView.setOnClickListener(null);
    oneYuanView = null;
    listView.setOnClickListener(null);
    listView = null;
    courseView.setOnClickListener(null);
    courseView = null;
  }
}
