/*
 * Binds ElmActivity's tab_layout and view_pager fields and routes clicks on iv_back to
 * backOnClick. The constructor looks up all three views under one root. unbind clears both fields
 * and removes the click listener, so the views no longer point back to the activity.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

/**
 * 饿了么页面
 */

public class ElmActivity_ViewBinding extends BaseActivity_ViewBinding {

    private ElmActivity target;

    /**
     * Kept so unbind can detach the click listener it set.
     */
    private View backView;

    @UiThread
    public ElmActivity_ViewBinding(ElmActivity target) {
        // Uses the activity window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ElmActivity_ViewBinding(final ElmActivity target, View source) {
        super(target, source);
        this.target = target;
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);

        // The lookup throws if iv_back is missing. The description passed names the method being
        // wired, so the error message can point to it.
        backView = Utils.findRequiredView(source, R.id.iv_back, "method 'backOnClick'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not call
        // onBackPressed twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        ElmActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;

        // The listener is removed before the reference is dropped, so the view stops calling into
        // the activity.
        backView.setOnClickListener(null);
        backView = null;
        super.unbind();
    }
}
