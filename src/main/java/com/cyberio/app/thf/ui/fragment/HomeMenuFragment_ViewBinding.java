/*
 * Binds HomeMenuFragment.recycler_home_menu to the view with that id inside the given root, and
 * clears it again in unbind.
 */
package com.cyberio.app.thf.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyberio.app.thf.R;

public class HomeMenuFragment_ViewBinding implements Unbinder {
  private HomeMenuFragment target;

  public HomeMenuFragment_ViewBinding(HomeMenuFragment target, View source) {
    this.target = target;

    target.recycler_home_menu = Utils.findRequiredViewAsType(source, R.id.recycler_home_menu, "field 'recycler_home_menu'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMenuFragment target = this.target;
    // Unbind works once: the first call nulls target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_home_menu = null;
  }
}
