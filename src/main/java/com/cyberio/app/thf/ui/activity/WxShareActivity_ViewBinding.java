/*
 * Connects WxShareActivity to its layout by filling iv_icon and wiring four views (back, go, share
 * image, share link) to the activity's click methods. Each clickable view is found by id through
 * ButterKnife's Utils, which throws if the view is missing. Each one is kept in a field so unbind
 * can detach its listener. unbind may run only once; it clears these bindings and then releases
 * the base binding.
 */
package com.cyberio.app.thf.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class WxShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WxShareActivity target;

  private View view7f080160;

  private View view7f0803d9;

  private View view7f08042b;

  private View view7f08042c;

  public WxShareActivity_ViewBinding(WxShareActivity target) {
    // The lookup root is the window's decor view, so the activity's layout must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public WxShareActivity_ViewBinding(final WxShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'backOnClick'");
    view7f080160 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'goOnClick'");
    view7f0803d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goOnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_img, "method 'shareImgOnClick'");
    view7f08042b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so shareImgOnClick can anchor its permission popup on
        // it.
        target.shareImgOnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_link, "method 'shareLinkOnClick'");
    view7f08042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareLinkOnClick();
      }
    });
  }

  @Override
  public void unbind() {
    WxShareActivity target = this.target;
    // Clearing target first makes any later unbind throw here rather than repeat the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_icon = null;

    view7f080160.setOnClickListener(null);
    view7f080160 = null;
    view7f0803d9.setOnClickListener(null);
    view7f0803d9 = null;
    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
    view7f08042c.setOnClickListener(null);
    view7f08042c = null;

    super.unbind();
  }
}
