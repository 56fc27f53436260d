/*
 * Connects PointExchangeActivity to its layout. The constructor looks up each required view by id
 * under source and stores the four field views on the target. It gives five clickable views
 * debouncing listeners that call the target's handlers: both back icons share onClickBack and both
 * title views share TitleOnClick. Those clickable views are also kept here so unbind can detach
 * their listeners, clear the target's fields and drop the target; a second unbind throws.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class PointExchangeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PointExchangeActivity target;

    private View ivBackView;
    private View ivBack2View;
    private View tvExchangeRecordView;
    private View tvTitleView;
    private View tvTitle2View;

    public PointExchangeActivity_ViewBinding(PointExchangeActivity target) {
        // Uses the window's decor view as the search root, so every bound id must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public PointExchangeActivity_ViewBinding(final PointExchangeActivity target, View source) {
        // The base binding attaches its own views first, before this class fills in the subclass
        // fields.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view is not of the given class.
        // The string names the field in that failure message.
        target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
        target.layout_title = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layout_title'", LinearLayout.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        ivBackView = view;
        // DebouncingOnClickListener filters out rapid repeated clicks, so a quick double tap does
        // not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back2, "method 'onClickBack'");
        ivBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_exchange_record, "method 'exchangeRecordOnClick'");
        tvExchangeRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.exchangeRecordOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'TitleOnClick'");
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TitleOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_title2, "method 'TitleOnClick'");
        tvTitle2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.TitleOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PointExchangeActivity target = this.target;
        // target doubles as the bound flag. It is nulled right after this check, so a second call
        // to unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scroll_view = null;
        target.layout_title = null;
        target.recycler_view = null;
        target.tv_integral = null;

        // Each listener is detached before its view reference is dropped, so the views no longer
        // hold handlers that call into the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivBack2View.setOnClickListener(null);
        ivBack2View = null;
        tvExchangeRecordView.setOnClickListener(null);
        tvExchangeRecordView = null;
        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        tvTitle2View.setOnClickListener(null);
        tvTitle2View = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
