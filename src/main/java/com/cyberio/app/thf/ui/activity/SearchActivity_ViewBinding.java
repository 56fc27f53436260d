/*
 * Connects SearchActivity's annotated fields and methods to the views of its layout. The
 * constructor looks up each id in the source view, casts it and stores it in the activity's field.
 * It also adds a debounced click listener that calls onClearInputClick and a text watcher that
 * forwards finished edits to afterInputChanged. The two views that hold listeners are kept so that
 * unbind can detach them. unbind sets every field to null, removes the listeners and then calls
 * super.unbind; calling it a second time throws.
 */
package com.cyberio.app.thf.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SearchActivity target;

  private View clearInputClickView;

  private View searchInputView;

  private TextWatcher searchInputTextWatcher;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set, or the
   * required lookups throw.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    View view;
    // The description names both the field and the method and is used in the error message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'iv_clear_input' and method 'onClearInputClick'");
    target.iv_clear_input = Utils.castView(view, R.id.iv_clear_input, "field 'iv_clear_input'", ImageView.class);
    clearInputClickView = view;
    // Butter Knife's debouncing listener drops clicks that follow another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'afterInputChanged'");
    target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
    searchInputView = view;
    // Only afterTextChanged forwards, to match the AFTER_TEXT_CHANGED callback asked for on
    // afterInputChanged.
    searchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterInputChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(searchInputTextWatcher);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
    target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
    target.rv_search_history = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rv_search_history'", RecyclerView.class);
    target.layout_history = Utils.findRequiredViewAsType(source, R.id.layout_history, "field 'layout_history'", LinearLayout.class);
    target.layout_items = Utils.findRequiredViewAsType(source, R.id.layout_items, "field 'layout_items'", LinearLayout.class);
    target.iv_clear_search_history = Utils.findRequiredViewAsType(source, R.id.iv_clear_search_history, "field 'iv_clear_search_history'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.iv_clear_input = null;
    target.et_search = null;
    target.tv_cancel = null;
    target.sr_layout = null;
    target.rv_items = null;
    target.rv_search_history = null;
    target.layout_history = null;
    target.layout_items = null;
    target.iv_clear_search_history = null;

    // Detached so the views stop calling into the activity after unbinding.
    clearInputClickView.setOnClickListener(null);
    clearInputClickView = null;
    ((TextView) searchInputView).removeTextChangedListener(searchInputTextWatcher);
    searchInputTextWatcher = null;
    searchInputView = null;

    // The base class's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
