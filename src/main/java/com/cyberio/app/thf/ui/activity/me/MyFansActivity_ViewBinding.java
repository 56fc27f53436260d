/*
 * Looks up the refresh layout and list of MyFansActivity under a root view, and nulls them again
 * in unbind.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 功能：我的粉丝
 */
public class MyFansActivity_ViewBinding extends BaseActivity_ViewBinding {
    private MyFansActivity target;
    public MyFansActivity_ViewBinding(MyFansActivity target) {
        // The decor view is used as the root when none is given.
        this(target, target.getWindow().getDecorView());
    }
    public MyFansActivity_ViewBinding(MyFansActivity target, View source) {
        super(target, source);
        this.target = target;
        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.rv_detail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'rv_detail'", RecyclerView.class);
    }
    @Override
    public void unbind() {
        MyFansActivity target = this.target;
        // Calling unbind a second time throws, since target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Nulling the views drops the activity's references to them after unbinding.
        target.sr_layout = null;
        target.rv_detail = null;
        super.unbind();
    }
}
