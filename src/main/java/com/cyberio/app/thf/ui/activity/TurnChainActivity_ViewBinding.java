/*
 * Connects twelve TurnChainActivity fields to views in the given root and clears all of them on
 * unbind, after the base class has bound and before it releases its own fields. Each lookup is
 * required, so a missing id or a view of an unexpected type stops binding with an exception
 * instead of leaving a field null.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TurnChainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TurnChainActivity target;

  public TurnChainActivity_ViewBinding(TurnChainActivity activity) {
    // Uses the window's decor view as the search root.
    this(activity, activity.getWindow().getDecorView());
  }

  public TurnChainActivity_ViewBinding(TurnChainActivity activity, View view) {
    // The base class binds first, so its fields are ready before these ones.
    super(activity, view);
    this.target = activity;
    activity.tv_clear = Utils.findRequiredViewAsType(view, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    activity.et_input = Utils.findRequiredViewAsType(view, R.id.et_input, "field 'et_input'", EditText.class);
    activity.tv_turn_chain = Utils.findRequiredViewAsType(view, R.id.tv_turn_chain, "field 'tv_turn_chain'", TextView.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    activity.layout_detail = Utils.findRequiredView(view, R.id.layout_detail, "field 'layout_detail'");
    activity.tv_copy = Utils.findRequiredViewAsType(view, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    activity.tv_detail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    activity.iv_icon = Utils.findRequiredViewAsType(view, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
    activity.tv_actualPrice = Utils.findRequiredViewAsType(view, R.id.tv_actualPrice, "field 'tv_actualPrice'", TextView.class);
    activity.tv_originalPrice = Utils.findRequiredViewAsType(view, R.id.tv_originalPrice, "field 'tv_originalPrice'", TextView.class);
    activity.tv_MonthlySales = Utils.findRequiredViewAsType(view, R.id.tv_MonthlySales, "field 'tv_MonthlySales'", TextView.class);
    activity.tv_back_price = Utils.findRequiredViewAsType(view, R.id.tv_back_price, "field 'tv_back_price'", TextView.class);
  }

  @Override
  public void unbind() {
    TurnChainActivity activity = this.target;
    if (activity == null) {
      // target doubles as the bound flag, so unbinding twice fails here.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so even if something below throws, a retry is rejected instead of
    // running half-cleared.
    this.target = null;
    activity.tv_clear = null;
    activity.et_input = null;
    activity.tv_turn_chain = null;
    activity.layout_detail = null;
    activity.tv_copy = null;
    activity.tv_detail = null;
    activity.iv_icon = null;
    activity.tv_title = null;
    activity.tv_actualPrice = null;
    activity.tv_originalPrice = null;
    activity.tv_MonthlySales = null;
    activity.tv_back_price = null;
    // The base class releases its own bindings only after every field of this class is nulled.
    super.unbind();
  }
}
