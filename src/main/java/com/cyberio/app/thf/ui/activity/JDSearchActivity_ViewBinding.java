/*
 * Connects JDSearchActivity's annotated fields and handlers to views from its layout, and detaches
 * them again. The constructor finds each required view by id and stores it into the activity. It
 * forwards after-text-changed events on the search box to afterEditSearch, and debounced clicks on
 * the clear icon to onClearInputClick. unbind nulls those activity fields, removes both listeners
 * and then lets the base binding clean up. It may run only once per binding.
 */
package com.cyberio.app.thf.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JDSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind; a later unbind detects the second call this way.
     */
    private JDSearchActivity target;

    /**
     * The binding keeps its own view references so unbind can still remove listeners after nulling
     * the activity's fields.
     */
    private View et_search;
    private TextWatcher et_search_afterTextChanged;
    private View iv_clear_input;

    @UiThread
    public JDSearchActivity_ViewBinding(JDSearchActivity target) {
        // With no root view given, views are looked up under the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JDSearchActivity_ViewBinding(final JDSearchActivity target, View source) {
        // Base-class fields are bound before this class's own.
        super(target, source);

        this.target = target;

        target.jd_search_back = Utils.findRequiredViewAsType(source, R.id.jd_search_back, "field 'jd_search_back'", ImageView.class);
        // The description names the field and method, and it is used in the error thrown when the
        // id is missing from the layout.
        View view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'afterEditSearch'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        this.et_search = view;
        // Only afterTextChanged forwards to the activity; the other two callbacks do nothing.
        et_search_afterTextChanged = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterEditSearch(p0);
            }
        };
        ((TextView) view).addTextChangedListener(et_search_afterTextChanged);
        view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'iv_clear_input' and method 'onClearInputClick'");
        target.iv_clear_input = Utils.castView(view, R.id.iv_clear_input, "field 'iv_clear_input'", ImageView.class);
        this.iv_clear_input = view;
        // Clicks pass through a debouncing listener, so rapid repeat taps are not all delivered.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearInputClick();
            }
        });
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        JDSearchActivity target = this.target;
        // A second unbind throws, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.jd_search_back = null;
        target.et_search = null;
        target.iv_clear_input = null;
        target.sr_layout = null;
        target.rv_detail = null;
        ((TextView) this.et_search).removeTextChangedListener(et_search_afterTextChanged);
        // The watcher removed just above had to be the same instance added in the constructor,
        // which is why it was kept in a field.
        et_search_afterTextChanged = null;
        this.et_search = null;
        iv_clear_input.setOnClickListener(null);
        iv_clear_input = null;

        // The base binding is cleared last, after this class's views.
        super.unbind();
    }
}
