/*
 * Binds VipRankActivity's views and click handlers. The constructor looks up each required view by
 * ID under a root view and stores it in the activity's fields. It then attaches debounced
 * listeners that call the activity's handler methods, and unbind later reverses all of this. The
 * base binding runs first in the constructor and last in unbind, so its own bindings are in place
 * before this class's views and released after them. The view fields exist only so unbind can
 * detach their listeners, and a second unbind throws.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class VipRankActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind, and unbind
   * treats a null value here as proof that it already ran.
   */
  private VipRankActivity target;

  /**
   * Back button view, kept so unbind can remove its listener. The next four fields do the same for
   * the tv_go_shopping, tv_goto_invitation, tv_apply_for_upgrade and tv_wechat_id views.
   */
  private View view7f0902dd;

  private View view7f0908d6;

  private View view7f0908d4;

  private View view7f0908d5;

  private View view7f0908d7;

  /**
   * Binds against the activity window's decor view, so every ID is searched in the whole window.
   * The content view must already be set, or the required lookups below fail.
   */
  public VipRankActivity_ViewBinding(VipRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds target against an explicit root view. Because every lookup is required, source must
   * contain every ID used below.
   */
  public VipRankActivity_ViewBinding(VipRankActivity target, View source) {
    // Runs the base binding before any field here is assigned, so the base class's own bindings
    // are in place first.
    super(target, source);

    this.target = target;

    // Scratch variable reused for each clickable view before it is copied into its own field.
    View view;
    // Each findRequiredViewAsType looks up the ID under source and casts it to the given class. If
    // the ID is absent or the view has another type, ButterKnife throws IllegalStateException with
    // the quoted description in its message. A layout change therefore fails here at bind time
    // instead of later with a null.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
    target.rb1 = Utils.findRequiredViewAsType(source, R.id.rb1, "field 'rb1'", RadioButton.class);
    target.rb2 = Utils.findRequiredViewAsType(source, R.id.rb2, "field 'rb2'", RadioButton.class);
    target.layout_liner1 = Utils.findRequiredViewAsType(source, R.id.layout_liner1, "field 'layout_liner1'", LinearLayout.class);
    target.iv_vip_banner = Utils.findRequiredViewAsType(source, R.id.iv_vip_banner, "field 'iv_vip_banner'", ImageView.class);
    target.iv_vip_name = Utils.findRequiredViewAsType(source, R.id.iv_vip_name, "field 'iv_vip_name'", ImageView.class);
    target.iv_vip0 = Utils.findRequiredViewAsType(source, R.id.iv_vip0, "field 'iv_vip0'", ImageView.class);
    target.tv_vip0_isUnlock = Utils.findRequiredViewAsType(source, R.id.tv_vip0_isUnlock, "field 'tv_vip0_isUnlock'", TextView.class);
    target.iv_vip1 = Utils.findRequiredViewAsType(source, R.id.iv_vip1, "field 'iv_vip1'", ImageView.class);
    target.iv_vip1_isUnlock = Utils.findRequiredViewAsType(source, R.id.iv_vip1_isUnlock, "field 'iv_vip1_isUnlock'", ImageView.class);
    target.tv_vip1_isUnlock = Utils.findRequiredViewAsType(source, R.id.tv_vip1_isUnlock, "field 'tv_vip1_isUnlock'", TextView.class);
    target.iv_vip2 = Utils.findRequiredViewAsType(source, R.id.iv_vip2, "field 'iv_vip2'", ImageView.class);
    target.iv_vip2_isUnlock = Utils.findRequiredViewAsType(source, R.id.iv_vip2_isUnlock, "field 'iv_vip2_isUnlock'", ImageView.class);
    target.tv_vip2_isUnlock = Utils.findRequiredViewAsType(source, R.id.tv_vip2_isUnlock, "field 'tv_vip2_isUnlock'", TextView.class);
    target.tv_now_grade = Utils.findRequiredViewAsType(source, R.id.tv_now_grade, "field 'tv_now_grade'", TextView.class);
    target.tv_my_fans = Utils.findRequiredViewAsType(source, R.id.tv_my_fans, "field 'tv_my_fans'", TextView.class);
    target.tv_saved = Utils.findRequiredViewAsType(source, R.id.tv_saved, "field 'tv_saved'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.layout_liner_upgrade_conditions = Utils.findRequiredViewAsType(source, R.id.layout_liner_upgrade_conditions, "field 'layout_liner_upgrade_conditions'", LinearLayout.class);
    target.tv_update_condition = Utils.findRequiredViewAsType(source, R.id.tv_update_condition, "field 'tv_update_condition'", TextView.class);
    target.tv_cumulative_settlement = Utils.findRequiredViewAsType(source, R.id.tv_cumulative_settlement, "field 'tv_cumulative_settlement'", TextView.class);
    target.tv_invite_friends = Utils.findRequiredViewAsType(source, R.id.tv_invite_friends, "field 'tv_invite_friends'", TextView.class);
    target.layout_invite_friends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'layout_invite_friends'", LinearLayout.class);
    target.layout_vip_need_update = Utils.findRequiredViewAsType(source, R.id.layout_vip_need_update, "field 'layout_vip_need_update'", LinearLayout.class);
    target.layout_vip_full = Utils.findRequiredViewAsType(source, R.id.layout_vip_full, "field 'layout_vip_full'", LinearLayout.class);
    target.tv_vip1_welfare = Utils.findRequiredViewAsType(source, R.id.tv_vip1_welfare, "field 'tv_vip1_welfare'", TextView.class);
    target.tv_vip2_welfare = Utils.findRequiredViewAsType(source, R.id.tv_vip2_welfare, "field 'tv_vip2_welfare'", TextView.class);
    // view_vip5 and view_vip5_welfare are plain View fields, so findRequiredView is used without a
    // cast and the layout may use any view class for them.
    target.view_vip5 = Utils.findRequiredView(source, R.id.view_vip5, "field 'view_vip5'");
    target.layout_vip5 = Utils.findRequiredViewAsType(source, R.id.layout_vip5, "field 'layout_vip5'", LinearLayout.class);
    target.view_vip5_welfare = Utils.findRequiredView(source, R.id.view_vip5_welfare, "field 'view_vip5_welfare'");
    target.tv_vip5_welfare = Utils.findRequiredViewAsType(source, R.id.tv_vip5_welfare, "field 'tv_vip5_welfare'", TextView.class);
    target.tv_vip1_requirement = Utils.findRequiredViewAsType(source, R.id.tv_vip1_requirement, "field 'tv_vip1_requirement'", TextView.class);
    target.layout_vip2_requirement = Utils.findRequiredViewAsType(source, R.id.layout_vip2_requirement, "field 'layout_vip2_requirement'", LinearLayout.class);
    target.tv_vip2_requirement = Utils.findRequiredViewAsType(source, R.id.tv_vip2_requirement, "field 'tv_vip2_requirement'", TextView.class);
    // For click targets, the description names the handler method, so a missing view reports which
    // handler could not be wired.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
    view7f0902dd = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a double tap calls onClickBack once. The listener captures
    // the constructor's target parameter, not the field.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_shopping, "method 'gotoShoppingOnClick'");
    view7f0908d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoShoppingOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goto_invitation, "method 'gotoInvitationOnClick'");
    view7f0908d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gotoInvitationOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_apply_for_upgrade, "method 'applyForUpgradeOnClick'");
    view7f0908d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyForUpgradeOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wechat_id, "method 'weChatIdOnClick'");
    view7f0908d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.weChatIdOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local so the activity's fields can still be cleared below. Nulling
    // this.target right after the check makes any later unbind throw.
    VipRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field on the activity, so code that runs after unbind sees null instead
    // of views from the old layout.
    target.recycler_view = null;
    target.radio_group = null;
    target.rb1 = null;
    target.rb2 = null;
    target.layout_liner1 = null;
    target.iv_vip_banner = null;
    target.iv_vip_name = null;
    target.iv_vip0 = null;
    target.tv_vip0_isUnlock = null;
    target.iv_vip1 = null;
    target.iv_vip1_isUnlock = null;
    target.tv_vip1_isUnlock = null;
    target.iv_vip2 = null;
    target.iv_vip2_isUnlock = null;
    target.tv_vip2_isUnlock = null;
    target.tv_now_grade = null;
    target.tv_my_fans = null;
    target.tv_saved = null;
    target.tv_subtitle = null;
    target.layout_liner_upgrade_conditions = null;
    target.tv_update_condition = null;
    target.tv_cumulative_settlement = null;
    target.tv_invite_friends = null;
    target.layout_invite_friends = null;
    target.layout_vip_need_update = null;
    target.layout_vip_full = null;
    target.tv_vip1_welfare = null;
    target.tv_vip2_welfare = null;
    target.view_vip5 = null;
    target.layout_vip5 = null;
    target.view_vip5_welfare = null;
    target.tv_vip5_welfare = null;
    target.tv_vip1_requirement = null;
    target.layout_vip2_requirement = null;
    target.tv_vip2_requirement = null;

    // Listeners are removed explicitly because each one holds the target captured in the
    // constructor. A view keeping its listener would keep the activity reachable even though
    // this.target is already null.
    view7f0902dd.setOnClickListener(null);
    view7f0902dd = null;
    view7f0908d6.setOnClickListener(null);
    view7f0908d6 = null;
    view7f0908d4.setOnClickListener(null);
    view7f0908d4 = null;
    view7f0908d5.setOnClickListener(null);
    view7f0908d5 = null;
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;

    // The base binding is released last, mirroring the constructor, where it ran first.
    super.unbind();
  }
}
