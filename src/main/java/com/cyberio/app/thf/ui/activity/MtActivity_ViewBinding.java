/*
 * Binds MtActivity's tab_layout and view_pager fields to their views and wires the iv_back view to
 * backOnClick, and unbind reverses all of it. The one-argument constructor uses the activity
 * window's decor view as the source.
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

@UiThread
public class MtActivity_ViewBinding extends BaseActivity_ViewBinding {

    private MtActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View ivBackView;

    @UiThread
    public MtActivity_ViewBinding(MtActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MtActivity_ViewBinding(final MtActivity target, View source) {
        super(target, source);
        this.target = target;

        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'backOnClick'");
        ivBackView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has already
        // handled, so a quick double tap calls backOnClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.backOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        MtActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tab_layout = null;
        target.view_pager = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        super.unbind();
    }
}
