/*
 * Looks up the search box and find button of FindOrderActivity under a root view, routes
 * find-button clicks to findOnClick, and undoes both in unbind.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

/**
 *功能： 订单找回
 */
public class FindOrderActivity_ViewBinding extends BaseActivity_ViewBinding {
    private FindOrderActivity target;
    /**
     * Kept so unbind can detach the click listener from the button.
     */
    private View tv_find;
    public FindOrderActivity_ViewBinding(FindOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }
    public FindOrderActivity_ViewBinding(FindOrderActivity target, View source) {
        super(target, source);
        this.target = target;
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_find, "method 'findOnClick'");
        this.tv_find = view;
        // The debouncing listener passes on one click and drops further clicks that arrive before
        // it is re-enabled, so a quick double tap sends a single request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.findOnClick();
            }
        });
    }
    @Override
    public void unbind() {
        FindOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.et_search = null;
        // Removing the listener drops the anonymous class's hold on the activity it captured.
        this.tv_find.setOnClickListener(null);
        this.tv_find = null;
        super.unbind();
    }
}
