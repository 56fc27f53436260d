/*
 * Connects BybtActivity's recyclerView field to the view with id recycler_view and clears it again
 * on unbind.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

/**
 * 百亿补贴页面
 */

public class BybtActivity_ViewBinding extends BaseActivity_ViewBinding {

    private BybtActivity target;

    @UiThread
    public BybtActivity_ViewBinding(BybtActivity target) {
        // With no root given, the lookup searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BybtActivity_ViewBinding(BybtActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if no view with this id exists under source, so the layout
        // must contain recycler_view.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BybtActivity target = this.target;
        // A second unbind fails fast, because target is cleared on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        super.unbind();
    }
}
