/*
 * Binds the four views of SearchOrderActivity by their ids into its fields after the base binding
 * runs, and nulls them again on unbind.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class SearchOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchOrderActivity target;

    public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
        // With no root view given, the activity window's decor view is used as the root for the
        // lookups.
        this(target, target.getWindow().getDecorView());
    }

    public SearchOrderActivity_ViewBinding(SearchOrderActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup requires the view to exist and to have the given type; the quoted field name
        // is used in the error if it does not.
        target.tv_platform = Utils.findRequiredViewAsType(source, R.id.tv_platform, "field 'tv_platform'", TextView.class);
        target.et_order_num = Utils.findRequiredViewAsType(source, R.id.et_order_num, "field 'et_order_num'", EditText.class);
        target.tv_next = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tv_next'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchOrderActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_platform = null;
        target.et_order_num = null;
        target.tv_next = null;
        target.recycler_view = null;

        // The subclass fields are released before the base binding unbinds its own.
        super.unbind();
    }
}
