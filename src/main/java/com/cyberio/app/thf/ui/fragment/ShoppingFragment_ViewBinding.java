/*
 * Connects ShoppingFragment's view fields to the views of its inflated layout and later releases
 * them. The constructor looks up each id in source with Butter Knife's findRequiredViewAsType,
 * which throws an exception naming the field when the view is absent or has another type. unbind
 * sets the same seven fields back to null.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

public class ShoppingFragment_ViewBinding implements Unbinder {
    private ShoppingFragment target;

    public ShoppingFragment_ViewBinding(ShoppingFragment target, View source) {
        this.target = target;

        target.sr_layout = Utils.findRequiredViewAsType(source, R.id.sr_layout, "field 'sr_layout'", SmartRefreshLayout.class);
        target.base_title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'base_title'", TextView.class);
        target.base_iv = Utils.findRequiredViewAsType(source, R.id.base_iv, "field 'base_iv'", ImageView.class);
        target.rv_menu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rv_menu'", RecyclerView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
        target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
        target.xBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'xBanner'", XBanner.class);
    }

    @Override
    public void unbind() {
        ShoppingFragment target = this.target;
        // Clearing target first makes unbind single-use: a second call finds null and throws
        // instead of touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sr_layout = null;
        target.base_title = null;
        target.base_iv = null;
        target.rv_menu = null;
        target.tv_more = null;
        target.rv_recommend = null;
        target.xBanner = null;
    }
}
