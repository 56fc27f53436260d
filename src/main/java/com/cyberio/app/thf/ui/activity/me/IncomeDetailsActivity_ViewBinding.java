/*
 * Fills the header, refresh layout and list fields of IncomeDetailsActivity from views under a
 * root view, and clears them again in unbind.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能：收益明细
 */
public class IncomeDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
    private IncomeDetailsActivity target;
    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target) {
        // Without an explicit root, the window's decor view is searched, and it holds the content
        // only after the layout has been set.
        this(target, target.getWindow().getDecorView());
    }
    public IncomeDetailsActivity_ViewBinding(IncomeDetailsActivity target, View source) {
        super(target, source);
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // layout must hold all three views.
        target.layout_header = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layout_header'", LinearLayout.class);
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        IncomeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.layout_header = null;
        target.sr_layout = null;
        target.rv_detail = null;
        super.unbind();
    }
}
