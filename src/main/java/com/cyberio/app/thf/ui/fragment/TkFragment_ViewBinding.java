/*
 * Binds TkFragment's views from a source view into its fields and connects user input to fragment
 * methods. Four fielded views (iv_tk_xrfl, iv_tk_czt, tv_categories, iv_clear_input) and two views
 * without fields (tv_search, iv_refresh) get debounced click handlers, and et_input gets a text
 * watcher that passes the edited text to afterEditSearch. Every view with a listener is also kept
 * in its own field so unbind can detach the listener later. unbind clears the fragment's fields
 * first, then the listeners, and can be called once.
 */
package com.cyberio.app.thf.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TkFragment_ViewBinding implements Unbinder {
  private TkFragment target;

  private View view7f08018e;

  private View view7f08018d;

  private View view7f0803b6;

  private View view7f08011e;

  /**
   * The watcher instance is kept because removeTextChangedListener removes only the exact object
   * that was added.
   */
  private TextWatcher view7f08011eTextWatcher;

  private View view7f080167;

  private View view7f080423;

  private View view7f080187;

  public TkFragment_ViewBinding(final TkFragment target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type in castView, makes the lookup throw with this
    // description, so a layout that drops or retypes one of these ids fails at bind time rather
    // than later.
    view = Utils.findRequiredView(source, R.id.iv_tk_xrfl, "field 'iv_tk_xrfl' and method 'xrflOnClick'");
    target.iv_tk_xrfl = Utils.castView(view, R.id.iv_tk_xrfl, "field 'iv_tk_xrfl'", ImageView.class);
    view7f08018e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.xrflOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tk_czt, "field 'iv_tk_czt' and method 'cztOnClick'");
    target.iv_tk_czt = Utils.castView(view, R.id.iv_tk_czt, "field 'iv_tk_czt'", ImageView.class);
    view7f08018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cztOnClick();
      }
    });
    target.rv_activity = Utils.findRequiredViewAsType(source, R.id.rv_activity, "field 'rv_activity'", RecyclerView.class);
    target.rv_item = Utils.findRequiredViewAsType(source, R.id.rv_item, "field 'rv_item'", RecyclerView.class);
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    // Here the field names differ from the ids: recyclerView binds recycler_view and refreshLayout
    // binds smart_refresh.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.sr_layout2 = Utils.findRequiredViewAsType(source, R.id.sr_layout2, "field 'sr_layout2'", SmartRefreshLayout.class);
    target.btn_alert_cancel = Utils.findRequiredViewAsType(source, R.id.btn_alert_cancel, "field 'btn_alert_cancel'", Button.class);
    target.btn_alert_ok = Utils.findRequiredViewAsType(source, R.id.btn_alert_ok, "field 'btn_alert_ok'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_categories, "field 'tv_categories' and method 'categoriesOnClick'");
    target.tv_categories = Utils.castView(view, R.id.tv_categories, "field 'tv_categories'", TextView.class);
    view7f0803b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.categoriesOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_input, "field 'et_input' and method 'afterEditSearch'");
    target.et_input = Utils.castView(view, R.id.et_input, "field 'et_input'", EditText.class);
    view7f08011e = view;
    // Only afterTextChanged forwards anything; the other two callbacks are required by the
    // interface and left empty, so afterEditSearch receives the whole edited text once per change.
    view7f08011eTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Called on every edit, including ones made in code, so afterEditSearch also runs when the
        // fragment itself changes the input text.
        target.afterEditSearch(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f08011eTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'iv_clear_input' and method 'onClearInputClick'");
    target.iv_clear_input = Utils.castView(view, R.id.iv_clear_input, "field 'iv_clear_input'", ImageView.class);
    view7f080167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClick();
      }
    });
    // tv_search has no fragment field, so this lookup serves only the click handler and the stored
    // view is the sole reference unbind can use.
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'searchOnClick'");
    view7f080423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.searchOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_refresh, "method 'refreshOnClick'");
    view7f080187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refreshOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    TkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes a second unbind hit the check above and throw, rather than
    // run into the already-nulled view fields.
    this.target = null;

    target.iv_tk_xrfl = null;
    target.iv_tk_czt = null;
    target.rv_activity = null;
    target.rv_item = null;
    target.card_view = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.sr_layout2 = null;
    target.btn_alert_cancel = null;
    target.btn_alert_ok = null;
    target.tv_categories = null;
    target.et_input = null;
    target.iv_clear_input = null;

    view7f08018e.setOnClickListener(null);
    view7f08018e = null;
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
    view7f0803b6.setOnClickListener(null);
    view7f0803b6 = null;
    ((TextView) view7f08011e).removeTextChangedListener(view7f08011eTextWatcher);
    view7f08011eTextWatcher = null;
    view7f08011e = null;
    view7f080167.setOnClickListener(null);
    view7f080167 = null;
    view7f080423.setOnClickListener(null);
    view7f080423 = null;
    view7f080187.setOnClickListener(null);
    view7f080187 = null;
  }
}
