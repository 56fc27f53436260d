/*
 * Binds RecommendMoreActivity's tab and pager fields to views found by id under the source view,
 * which is the window's decor view by default, and clears them again on unbind.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class RecommendMoreActivity_ViewBinding extends BaseActivity_ViewBinding {
    private RecommendMoreActivity target;

    public RecommendMoreActivity_ViewBinding(RecommendMoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RecommendMoreActivity_ViewBinding(RecommendMoreActivity target, View source) {
        super(target, source);

        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        RecommendMoreActivity target = this.target;
        // Unbinding twice throws, because the first call drops the target reference.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;

        super.unbind();
    }
}
