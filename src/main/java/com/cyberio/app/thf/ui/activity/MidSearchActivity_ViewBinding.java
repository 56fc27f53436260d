/*
 * Connects MidSearchActivity's view fields and callbacks to its layout, and later disconnects
 * them. The constructor finds each required view by id under the source view, which is the
 * window's decor view by default, and casts it into the matching field. It also attaches a text
 * watcher that forwards to afterEditSearch and a debounced click listener that calls
 * onClearInputClick. unbind nulls those fields, removes both listeners and then lets the base
 * binding clear its own.
 */
package com.cyberio.app.thf.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MidSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MidSearchActivity target;

    private View etSearchView;
    private TextWatcher etSearchTextWatcher;
    private View clearInputView;

    public MidSearchActivity_ViewBinding(MidSearchActivity target) {
        // Defaults the search root to the whole window, so the activity's content must be set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public MidSearchActivity_ViewBinding(MidSearchActivity target, View source) {
        super(target, source);

        this.target = target;

        target.jd_search_back = Utils.findRequiredViewAsType(source, R.id.jd_search_back, "field 'jd_search_back'", ImageView.class);
        View view;
        // The description strings name the field and the method for the error thrown when an id is
        // missing from the layout.
        view = Utils.findRequiredView(source, R.id.et_search, "field 'et_search' and method 'afterEditSearch'");
        target.et_search = Utils.castView(view, R.id.et_search, "field 'et_search'", EditText.class);
        // The view and the watcher are kept so that unbind can remove this exact watcher instance.
        etSearchView = view;
        etSearchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.afterEditSearch(s);
            }
        };
        ((TextView) view).addTextChangedListener(etSearchTextWatcher);

        view = Utils.findRequiredView(source, R.id.iv_clear_input, "field 'iv_clear_input' and method 'onClearInputClick'");
        target.iv_clear_input = Utils.castView(view, R.id.iv_clear_input, "field 'iv_clear_input'", ImageView.class);
        clearInputView = view;
        // The debouncing listener drops a second click that arrives before the first one has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClearInputClick();
            }
        });
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MidSearchActivity target = this.target;
        // A second unbind fails fast instead of clearing the fields twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.jd_search_back = null;
        target.et_search = null;
        target.iv_clear_input = null;
        target.sr_layout = null;
        target.rv_detail = null;

        ((TextView) etSearchView).removeTextChangedListener(etSearchTextWatcher);
        etSearchTextWatcher = null;
        etSearchView = null;

        clearInputView.setOnClickListener(null);
        clearInputView = null;

        // The base binding is cleared last, after this class's own references and listeners.
        super.unbind();
    }
}
