/*
 * Connects PointExchangeDetailActivity to its layout. The constructor finds each required view by
 * id and assigns the five field views. It attaches a TextWatcher to the phone field that forwards
 * only afterTextChanged to phoneNumberChanged. The clear icon and the next button get debouncing
 * click listeners. unbind undoes all of this and throws if the bindings were already cleared.
 */
package com.cyberio.app.thf.ui.activity.me;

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

public class PointExchangeDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private PointExchangeDetailActivity target;

    private View etPhoneNumberView;
    private TextWatcher etPhoneNumberWatcher;
    private View ivClearPhoneNumberView;
    private View btnNextView;

    public PointExchangeDetailActivity_ViewBinding(PointExchangeDetailActivity target) {
        // Searches the window's decor view, so every bound id must exist somewhere in the
        // activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public PointExchangeDetailActivity_ViewBinding(final PointExchangeDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // One lookup serves both the field and the text-changed handler. castView then checks that
        // the view is an EditText.
        view = Utils.findRequiredView(source, R.id.et_phone_number, "field 'et_phone_number' and method 'phoneNumberChanged'");
        target.et_phone_number = Utils.castView(view, R.id.et_phone_number, "field 'et_phone_number'", EditText.class);
        etPhoneNumberView = view;
        // Only afterTextChanged is forwarded, matching the AFTER_TEXT_CHANGED callback the
        // activity declares. The other two callbacks do nothing.
        etPhoneNumberWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.phoneNumberChanged(p0);
            }
        };
        ((TextView) view).addTextChangedListener(etPhoneNumberWatcher);
        view = Utils.findRequiredView(source, R.id.iv_clear_phone_number, "field 'iv_clear_phone_number' and method 'clearInputOnClick'");
        target.iv_clear_phone_number = Utils.castView(view, R.id.iv_clear_phone_number, "field 'iv_clear_phone_number'", ImageView.class);
        ivClearPhoneNumberView = view;
        // The handler empties the phone field. Debouncing filters out rapid repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearInputOnClick();
            }
        });
        target.tv_intergarl_details = Utils.findRequiredViewAsType(source, R.id.tv_intergarl_details, "field 'tv_intergarl_details'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "method 'nextOnClick'");
        btnNextView = view;
        // Taps run nextOnClick, which checks the field and may start the exchange request.
        // Debouncing keeps a quick double tap from firing it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextOnClick();
            }
        });
    }

    @Override
    public void unbind() {
        PointExchangeDetailActivity target = this.target;
        // target doubles as the bound flag. It is nulled right after this check, so a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.et_phone_number = null;
        target.iv_clear_phone_number = null;
        target.tv_intergarl_details = null;

        ((TextView) etPhoneNumberView).removeTextChangedListener(etPhoneNumberWatcher);
        // The watcher is kept in a field so the same instance can be removed from the EditText
        // just above. It is then dropped.
        etPhoneNumberWatcher = null;
        etPhoneNumberView = null;
        ivClearPhoneNumberView.setOnClickListener(null);
        ivClearPhoneNumberView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        // The base binding is released last, after this class's own fields and listeners.
        super.unbind();
    }
}
