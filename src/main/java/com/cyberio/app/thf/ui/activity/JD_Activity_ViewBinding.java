/*
 * Connects JD_Activity's five view fields to the views with matching ids under a source view, and
 * clears them again on unbind. The one-argument constructor uses the activity window's decor view
 * as the source. Utils.findRequiredViewAsType throws if a view is missing or of the wrong type, so
 * the layout must contain all five ids.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JD_Activity_ViewBinding extends BaseActivity_ViewBinding {
    private JD_Activity target;

    @UiThread
    public JD_Activity_ViewBinding(JD_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JD_Activity_ViewBinding(JD_Activity target, View source) {
        // The base binding runs first, so its fields are set before these.
        super(target, source);

        this.target = target;

        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.rv_JDEnum = Utils.findRequiredViewAsType(source, R.id.rv_JDEnum, "field 'rv_JDEnum'", RecyclerView.class);
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        JD_Activity target = this.target;
        // A second unbind throws; target is cleared before the fields so the binding cannot be
        // reused.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sr_layout = null;
        target.tv_search = null;
        target.rv_JDEnum = null;
        target.tab_layout = null;
        target.view_pager = null;

        // Base bindings are released last, the reverse of construction order.
        super.unbind();
    }
}
