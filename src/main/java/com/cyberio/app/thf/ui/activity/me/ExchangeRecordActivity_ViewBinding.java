/*
 * Binds the refresh layout and list of ExchangeRecordActivity to views found under a root view,
 * and clears those fields again in unbind.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能：兑换记录
 */
public class ExchangeRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ExchangeRecordActivity target;
    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target) {
        // With no root given, the window's decor view is searched, so the activity's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }
    public ExchangeRecordActivity_ViewBinding(ExchangeRecordActivity target, View source) {
        super(target, source);
        this.target = target;
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        ExchangeRecordActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.sr_layout = null;
        target.rv_detail = null;
        super.unbind();
    }
}
