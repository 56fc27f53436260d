/*
 * Binds MT_DrivesActivity's single list field to the view with id rv_items under the source view,
 * defaulting to the window's decor view, and clears it on unbind. The required lookup throws if
 * the layout lacks that id or it is not a RecyclerView.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class MT_DrivesActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MT_DrivesActivity target;

    @UiThread
    public MT_DrivesActivity_ViewBinding(MT_DrivesActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MT_DrivesActivity_ViewBinding(MT_DrivesActivity target, View source) {
        super(target, source);

        this.target = target;

        target.rv_items = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rv_items'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MT_DrivesActivity target = this.target;
        // Unbinding twice throws; target is cleared first so later calls detect it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_items = null;

        super.unbind();
    }
}
