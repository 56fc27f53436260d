/*
 * Connects NickNameActivity to its layout: it looks up the nickname EditText and the clear
 * ImageView by id, stores them in the activity's fields, and attaches a text watcher and two click
 * listeners that call back into the activity. The two-argument constructor does all the lookups,
 * so the views must already be in the tree passed as source. unbind undoes each step, clearing the
 * activity's fields, detaching every listener and dropping its own references, then hands off to
 * the base class; a second call throws.
 */
package com.cyberio.app.thf.ui.activity.setUp;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class NickNameActivity_ViewBinding extends BaseActivity_ViewBinding {
    private NickNameActivity target;

    private View etNicknameView;
    private TextWatcher etNicknameWatcher;
    private View ivClearNicknameView;
    private View btnSaveView;

    public NickNameActivity_ViewBinding(NickNameActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    public NickNameActivity_ViewBinding(final NickNameActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView throws with this description in its message when the id is absent, so a
        // layout without the field fails here rather than later.
        view = Utils.findRequiredView(source, R.id.et_nickname, "field 'et_nickname' and method 'etNickname'");
        target.et_nickname = Utils.castView(view, R.id.et_nickname, "field 'et_nickname'", EditText.class);
        etNicknameView = view;
        // Only afterTextChanged forwards, so the activity gets the full Editable once per change,
        // including changes made with setText.
        etNicknameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                target.etNickname(s);
            }
        };
        ((TextView) view).addTextChangedListener(etNicknameWatcher);
        // The clear icon is both kept as a field and wired to a click handler; the debouncing
        // listener drops rapid repeat taps.
        view = Utils.findRequiredView(source, R.id.iv_clear_nickname, "field 'iv_clear_nickname' and method 'clearNicknameOnClick'");
        target.iv_clear_nickname = Utils.castView(view, R.id.iv_clear_nickname, "field 'iv_clear_nickname'", ImageView.class);
        ivClearNicknameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearNicknameOnClick();
            }
        });
        // The save button is bound only for its click, so no activity field is set or cleared for
        // it.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'saveOnClick'");
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.saveOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local before nulling the field lets the rest of unbind use it
        // while a repeat call hits the guard.
        NickNameActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_nickname = null;
        target.iv_clear_nickname = null;

        ((TextView) etNicknameView).removeTextChangedListener(etNicknameWatcher);
        etNicknameWatcher = null;
        etNicknameView = null;

        ivClearNicknameView.setOnClickListener(null);
        ivClearNicknameView = null;

        btnSaveView.setOnClickListener(null);
        btnSaveView = null;

        // Runs last so the base class releases its own bindings only after this subclass's views
        // are detached.
        super.unbind();
    }
}
