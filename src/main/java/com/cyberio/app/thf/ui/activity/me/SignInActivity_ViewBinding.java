/*
 * Binds a SignInActivity's views and click handlers to a view tree, and later undoes that binding.
 * The constructor looks up each required view by id and stores typed references in the activity's
 * fields. Six views get debouncing click listeners that call the activity's handler methods. Those
 * views are also kept in this object's fields so that unbind can detach their listeners. Unbind is
 * valid only once after construction: it clears the target, nulls the activity's fields, removes
 * the listeners, then hands off to the base class.
 */
package com.cyberio.app.thf.ui.activity.me;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class SignInActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SignInActivity target;

  private View signInView;

  private View videoGoldView;

  private View backView;

  private View signInExplainView;

  private View recordView;

  private View exchangeView;

  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set;
    // otherwise the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    // The base class binds its own part first, before any field of this class is set.
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error.
    target.tv_integral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tv_integral'", TextView.class);
    target.tv_signin_day = Utils.findRequiredViewAsType(source, R.id.tv_signin_day, "field 'tv_signin_day'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener, so the listener sits on the same instance
    // saved in signInView.
    view = Utils.findRequiredView(source, R.id.btn_signin, "field 'btn_signin' and method 'onSignInClick'");
    target.btn_signin = Utils.castView(view, R.id.btn_signin, "field 'btn_signin'", Button.class);
    signInView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap calls onSignInClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_gold, "field 'btn_video_gold' and method 'videoGoldOnClick'");
    target.btn_video_gold = Utils.castView(view, R.id.btn_video_gold, "field 'btn_video_gold'", Button.class);
    videoGoldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoGoldOnClick();
      }
    });
    target.layout_frame = Utils.findRequiredViewAsType(source, R.id.layout_frame, "field 'layout_frame'", FrameLayout.class);
    // The activity has no field for this view or the three that follow; they are kept only here so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_signin_explain, "method 'onSignInExplainClick'");
    signInExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInExplainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onRecordClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_integral, "method 'ExchangeOnClick'");
    exchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ExchangeOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining steps, so any repeated call is caught by the check above.
    this.target = null;

    target.tv_integral = null;
    target.tv_signin_day = null;
    target.recycler_view = null;
    target.btn_signin = null;
    target.btn_video_gold = null;
    target.layout_frame = null;

    // Removing each listener drops the anonymous class's reference to the activity from the view.
    signInView.setOnClickListener(null);
    signInView = null;
    videoGoldView.setOnClickListener(null);
    videoGoldView = null;
    backView.setOnClickListener(null);
    backView = null;
    signInExplainView.setOnClickListener(null);
    signInExplainView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    exchangeView.setOnClickListener(null);
    exchangeView = null;

    // The base class cleans up last, after this class's own fields.
    super.unbind();
  }
}
