/*
 * Binds MarketingActivity's three RecyclerView fields to the views with ids rv_pt, rv_zy and rv_cg
 * inside the given source view, and unbind clears them again. The one-argument constructor uses
 * the activity window's decor view as the source.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

@UiThread
public class MarketingActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MarketingActivity target;

    @UiThread
    public MarketingActivity_ViewBinding(MarketingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketingActivity_ViewBinding(MarketingActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the view is missing or
        // has another type.
        target.rv_pt = Utils.findRequiredViewAsType(source, R.id.rv_pt, "field 'rv_pt'", RecyclerView.class);
        target.rv_zy = Utils.findRequiredViewAsType(source, R.id.rv_zy, "field 'rv_zy'", RecyclerView.class);
        target.rv_cg = Utils.findRequiredViewAsType(source, R.id.rv_cg, "field 'rv_cg'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MarketingActivity target = this.target;
        // A second unbind call throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rv_pt = null;
        target.rv_zy = null;
        target.rv_cg = null;

        super.unbind();
    }
}
