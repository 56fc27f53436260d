/*
 * Connects SetupActivity to its layout by setting its eight view fields and wiring nine clickable
 * rows to the matching handler methods. Most rows are bound only for their click, while
 * layout_tb_bind is both stored in a field and wired to tbBindOnClick. Every click goes through a
 * debouncing listener that drops rapid repeat taps. unbind clears the fields and detaches each
 * listener before the base class unbinds, and a second call throws.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class SetupActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SetupActivity target;

    /**
     * Held only so unbind can remove each row's click listener; none of these is exposed to the
     * activity.
     */
    private View tbBindView;
    private View nameView;
    private View sexView;
    private View zfbBindView;
    private View changePwdView;
    private View clearCacheView;
    private View aboutView;
    private View cancelUserView;
    private View loginOutView;

    public SetupActivity_ViewBinding(SetupActivity target) {
        // Uses the window's decor view as the lookup root, so every id is searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public SetupActivity_ViewBinding(final SetupActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view is not a TextView,
        // naming the field in the message.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        target.tv_zfb_bind = Utils.findRequiredViewAsType(source, R.id.tv_zfb_bind, "field 'tv_zfb_bind'", TextView.class);
        target.tv_tb_bind = Utils.findRequiredViewAsType(source, R.id.tv_tb_bind, "field 'tv_tb_bind'", TextView.class);
        // This row is both a field, which setData disables, and a click target, so it is found
        // once and then cast.
        view = Utils.findRequiredView(source, R.id.layout_tb_bind, "field 'layout_tb_bind' and method 'tbBindOnClick'");
        target.layout_tb_bind = Utils.castView(view, R.id.layout_tb_bind, "field 'layout_tb_bind'", LinearLayout.class);
        tbBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tbBindOnClick();
            }
        });
        target.tv_change_pwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tv_change_pwd'", TextView.class);
        target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
        target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
        // Rows bound only for clicks keep no activity field, so unbind removes their listeners but
        // sets no field on the activity.
        view = Utils.findRequiredView(source, R.id.layout_name, "method 'layoutNameOnClick'");
        nameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutNameOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_sex, "method 'layoutSexOnClick'");
        sexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.layoutSexOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_zfb_bind, "method 'zfbBindOnClick'");
        zfbBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.zfbBindOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_change_pwd, "method 'changePwdOnClick'");
        changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changePwdOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'clearCacheOnClick'");
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCacheOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_about, "method 'aboutOnClick'");
        aboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.aboutOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_cancelUser, "method 'cancelUserOnClick'");
        cancelUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelUserOnClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'loginOutOnClick'");
        loginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginOutOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // The local copy of target lets the fields below be cleared after this.target is nulled,
        // which makes a repeat call hit the guard.
        SetupActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.tv_sex = null;
        target.tv_zfb_bind = null;
        target.tv_tb_bind = null;
        target.layout_tb_bind = null;
        target.tv_change_pwd = null;
        target.tv_clear_cache = null;
        target.tv_about = null;

        // Removing each listener drops that listener's reference to the activity before the stored
        // view is released.
        tbBindView.setOnClickListener(null);
        tbBindView = null;

        nameView.setOnClickListener(null);
        nameView = null;

        sexView.setOnClickListener(null);
        sexView = null;

        zfbBindView.setOnClickListener(null);
        zfbBindView = null;

        changePwdView.setOnClickListener(null);
        changePwdView = null;

        clearCacheView.setOnClickListener(null);
        clearCacheView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;

        cancelUserView.setOnClickListener(null);
        cancelUserView = null;

        loginOutView.setOnClickListener(null);
        loginOutView = null;

        // Called last, so the base class releases its own bindings after every view here is
        // detached.
        super.unbind();
    }
}
