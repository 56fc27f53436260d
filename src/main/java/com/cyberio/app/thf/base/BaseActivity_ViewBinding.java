package com.cyberio.app.thf.base;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;

/**
 * Binding base for every activity binding. BaseActivity looks up its own title-bar views, so
 * nothing is bound here; ButterKnife also falls back to this class for a BaseActivity subclass
 * that has no binding of its own.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
