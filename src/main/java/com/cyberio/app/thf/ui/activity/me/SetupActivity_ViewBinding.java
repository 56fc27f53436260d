/*
 * Binds the views of the setup screen to fields of SetupActivity and sends their clicks to its
 * handler methods, then undoes both in unbind. The constructor looks up each id under a root view
 * and assigns the fields the activity reads. For every clickable id it stores the view in a
 * private field here and attaches a debounced listener that calls one activity method. unbind
 * clears those activity fields, detaches each stored listener and then calls the base unbind.
 * Binding needs the layout already inflated, and unbind can run only once.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class SetupActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set by the constructor and cleared in unbind; once it is null the binding counts as released,
   * and a second unbind throws.
   */
  private SetupActivity target;

  /**
   * Each clickable view is kept here, apart from the activity's fields, because several of them
   * (layout_name, layout_sex and the rows after them) have no field on the activity. unbind still
   * needs them to remove their listeners.
   */
  private View layoutInvitationCodeView;
  private View layoutTbBindView;
  private View scMsgPushView;
  private View layoutNameView;
  private View layoutSexView;
  private View layoutZfbBindView;
  private View layoutWechatBindView;
  private View layoutWechatLoginView;
  private View layoutChangePwdView;
  private View layoutClearCacheView;
  private View layoutAboutView;
  private View layoutCancelUserView;
  private View btnLoginOutView;

  /**
   * Uses the window's decor view as root, so any id in the activity window can be found. The
   * content view must already be set, or the required lookups fail.
   */
  public SetupActivity_ViewBinding(SetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    // The base binding runs first, so the fields it binds are set before this subclass adds its
    // own.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType raises an error naming the given field when the id is missing or has
    // another type. A layout change that drops or retypes a view therefore fails at bind time
    // rather than later through a null field.
    target.iv_header = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'iv_header'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_invitation_code = Utils.findRequiredViewAsType(source, R.id.tv_invitation_code, "field 'tv_invitation_code'", TextView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast for the field. That same instance gets the listener and is saved for unbind.
    view = Utils.findRequiredView(source, R.id.layout_invitation_code, "field 'layout_invitation_code' and method 'layoutInvitationCodeOnClick'");
    target.layout_invitation_code = Utils.castView(view, R.id.layout_invitation_code, "field 'layout_invitation_code'", LinearLayout.class);
    layoutInvitationCodeView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread moves on,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutInvitationCodeOnClick();
      }
    });
    target.tv_zfb_bind = Utils.findRequiredViewAsType(source, R.id.tv_zfb_bind, "field 'tv_zfb_bind'", TextView.class);
    target.tv_tb_bind = Utils.findRequiredViewAsType(source, R.id.tv_tb_bind, "field 'tv_tb_bind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_tb_bind, "field 'layout_tb_bind' and method 'tbBindOnClick'");
    target.layout_tb_bind = Utils.castView(view, R.id.layout_tb_bind, "field 'layout_tb_bind'", LinearLayout.class);
    layoutTbBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tbBindOnClick();
      }
    });
    target.tv_wechat_bind = Utils.findRequiredViewAsType(source, R.id.tv_wechat_bind, "field 'tv_wechat_bind'", TextView.class);
    target.tv_wechat_login = Utils.findRequiredViewAsType(source, R.id.tv_wechat_login, "field 'tv_wechat_login'", TextView.class);
    target.tv_change_pwd = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd, "field 'tv_change_pwd'", TextView.class);
    target.tv_clear_cache = Utils.findRequiredViewAsType(source, R.id.tv_clear_cache, "field 'tv_clear_cache'", TextView.class);
    // The switch's click is forwarded with the clicked view cast to SwitchCompat, so
    // msgPushOnClick receives the switch that fired. castParam errors if the view is not a
    // SwitchCompat.
    view = Utils.findRequiredView(source, R.id.sc_msg_push, "field 'sc_msg_push' and method 'msgPushOnClick'");
    target.sc_msg_push = Utils.castView(view, R.id.sc_msg_push, "field 'sc_msg_push'", SwitchCompat.class);
    scMsgPushView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msgPushOnClick(Utils.<SwitchCompat>castParam(p0, "doClick", 0, "msgPushOnClick", 0, SwitchCompat.class));
      }
    });
    target.tv_about = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tv_about'", TextView.class);
    // From here on, ids are bound only for clicks: the activity gets no field for them, and the
    // description string names just the method.
    view = Utils.findRequiredView(source, R.id.layout_name, "method 'layoutNameOnClick'");
    layoutNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutNameOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_sex, "method 'layoutSexOnClick'");
    layoutSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutSexOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zfb_bind, "method 'zfbBindOnClick'");
    layoutZfbBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfbBindOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_bind, "method 'weChatBindOnClick'");
    layoutWechatBindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatBindOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wechat_login, "method 'weChatLoginOnClick'");
    layoutWechatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weChatLoginOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_change_pwd, "method 'changePwdOnClick'");
    layoutChangePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePwdOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clear_cache, "method 'clearCacheOnClick'");
    layoutClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCacheOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'aboutOnClick'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_cancel_user, "method 'cancelUserOnClick'");
    layoutCancelUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelUserOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'loginOutOnClick'");
    btnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginOutOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything else. A second call
    // then hits the null check and throws instead of clearing twice.
    SetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even if the activity object
    // stays alive.
    target.iv_header = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_invitation_code = null;
    target.layout_invitation_code = null;
    target.tv_zfb_bind = null;
    target.tv_tb_bind = null;
    target.layout_tb_bind = null;
    target.tv_wechat_bind = null;
    target.tv_wechat_login = null;
    target.tv_change_pwd = null;
    target.tv_clear_cache = null;
    target.sc_msg_push = null;
    target.tv_about = null;

    // Listeners are removed too, because each anonymous listener holds the activity; leaving them
    // on the views would keep the activity reachable through them.
    layoutInvitationCodeView.setOnClickListener(null);
    layoutInvitationCodeView = null;
    layoutTbBindView.setOnClickListener(null);
    layoutTbBindView = null;
    scMsgPushView.setOnClickListener(null);
    scMsgPushView = null;
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
    layoutSexView.setOnClickListener(null);
    layoutSexView = null;
    layoutZfbBindView.setOnClickListener(null);
    layoutZfbBindView = null;
    layoutWechatBindView.setOnClickListener(null);
    layoutWechatBindView = null;
    layoutWechatLoginView.setOnClickListener(null);
    layoutWechatLoginView = null;
    layoutChangePwdView.setOnClickListener(null);
    layoutChangePwdView = null;
    layoutClearCacheView.setOnClickListener(null);
    layoutClearCacheView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutCancelUserView.setOnClickListener(null);
    layoutCancelUserView = null;
    btnLoginOutView.setOnClickListener(null);
    btnLoginOutView = null;

    // The base unbind runs last, after this class has released its own bindings, the reverse of
    // the constructor, where it ran first.
    super.unbind();
  }
}
