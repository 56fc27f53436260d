/*
 * Connects CarActivity's recyclerView field to the view with id recycler_view and clears it on
 * unbind.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

/**
 * 出行服务界面
 */

public class CarActivity_ViewBinding extends BaseActivity_ViewBinding {

    private CarActivity target;

    @UiThread
    public CarActivity_ViewBinding(CarActivity target) {
        // The one-argument form looks views up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CarActivity_ViewBinding(CarActivity target, View source) {
        super(target, source);
        this.target = target;
        // Throws if the layout has no recycler_view, so a missing view surfaces at binding time.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        CarActivity target = this.target;
        // unbind may run only once, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerView = null;
        super.unbind();
    }
}
