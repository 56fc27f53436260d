/*
 * Binds TikTokPicDetailActivity's single picture list from its layout into the activity's field,
 * and clears it on unbind. A second unbind throws.
 */
package com.cyberio.app.thf.ui.activity.tiktok;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.cyberio.app.thf.R;
import com.cyberio.app.thf.base.BaseActivity_ViewBinding;

public class TikTokPicDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TikTokPicDetailActivity target;

    public TikTokPicDetailActivity_ViewBinding(TikTokPicDetailActivity target) {
        // Uses the window's decor view as the root for the id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public TikTokPicDetailActivity_ViewBinding(TikTokPicDetailActivity target, View source) {
        super(target, source);

        this.target = target;

        // Throws if the layout has no recycler_pic_detail view.
        target.recycler_pic_detail = Utils.findRequiredViewAsType(source, R.id.recycler_pic_detail, "field 'recycler_pic_detail'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TikTokPicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The field is cleared before the base class unbinds its own views.
        target.recycler_pic_detail = null;

        super.unbind();
    }
}
