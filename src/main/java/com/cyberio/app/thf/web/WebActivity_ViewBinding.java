/*
 * Looks up WebActivity's WebView and progress bar in a root view after the base class binds its
 * own views. unbind drops those references and clears the target's fields.
 */
package com.cyberio.app.thf.web;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class WebActivity_ViewBinding extends BaseActivity_ViewBinding {
   private WebActivity target;

   public WebActivity_ViewBinding(WebActivity activity) {
      // The window's decor view is used as the root, so the lookup covers the whole activity
      // layout.
      this(activity, activity.getWindow().getDecorView());
   }

   public WebActivity_ViewBinding(WebActivity target, View view) {
      super(target, view);
      this.target = target;
      // findRequiredViewAsType throws if the id is absent or the view has another type.
      target.web_view = Utils.findRequiredViewAsType(view, R.id.web_view, "field 'web_view'", WebView.class);
      target.web_progress = Utils.findRequiredViewAsType(view, R.id.web_progress, "field 'web_progress'", ProgressBar.class);
   }

   @Override
   public void unbind() {
      WebActivity target = this.target;
      // A second unbind throws, because target is already null after the first one.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.web_view = null;
         target.web_progress = null;
         super.unbind();
      }
   }
}
