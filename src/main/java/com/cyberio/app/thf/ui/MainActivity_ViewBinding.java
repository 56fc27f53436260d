/*
 * View binding for MainActivity: construction finds the radio group and three buttons by id and
 * assigns them into the activity's fields, and unbind clears them again. The base activity binding
 * is constructed first and unbound last.
 */
package com.cyberio.app.thf.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: findRequiredViewAsType fails if the id is missing or the view has
    // another type, and the quoted text names the field in that error.
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.rg_btn, "field 'radio_group'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.rb3 = Utils.findRequiredViewAsType(source, R.id.rb3, "field 'rb3'", RadioButton.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_group = null;
    target.rb1 = null;
    target.rb2 = null;
    target.rb3 = null;

    // The base binding is unbound only after this class has cleared its own fields.
    super.unbind();
  }
}
