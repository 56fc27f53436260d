/*
 * Finds the radio group and its two buttons in a TikTokActivity and assigns them to the activity's
 * fields. It wires the back and search icons to onClickBack and onClickSearch. unbind clears the
 * fields and detaches both click listeners.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TikTokActivity_ViewBinding extends BaseActivity_ViewBinding{
  private TikTokActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners and drop the references to
   * the activity.
   */
  private View ivBackView;
  private View ivSearchView;


  /**
   * Uses the window's decor view as the root, so every lookup searches the whole activity layout.
   */
  public TikTokActivity_ViewBinding(TikTokActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TikTokActivity_ViewBinding(TikTokActivity target, View source) {
    super(target, source);
    this.target = target;
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);

    View view1,view2;
    view1 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    ivBackView=view1;
    // The debouncing listener ignores quick repeat taps, so a double tap cannot run onClickBack or
    // onClickSearch twice.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });

    // A missing iv_search view fails here, with an error naming onClickSearch.
    view2 = Utils.findRequiredView(source, R.id.iv_search, "method 'onClickSearch'");
    ivSearchView =view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });

  }

  @Override
  public void unbind() {
    TikTokActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.radio_group=null;
    target.rb1=null;
    target.rb2=null;

    // The listeners are removed before the references are dropped, so the views stop holding the
    // activity after unbind.
    ivBackView.setOnClickListener(null);
    ivBackView=null;
    ivSearchView.setOnClickListener(null);
    ivSearchView=null;

    super.unbind();

  }
}
