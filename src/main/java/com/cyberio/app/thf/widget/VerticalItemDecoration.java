/*
 * Adds a bottom gap, converted once from dp to pixels, below each item of a vertical list. The
 * last item is skipped unless includeLast is set.
 */
package com.cyberio.app.thf.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 竖向列表间距（dp）：每项下方留 space，includeLast 为 true 时最后一项下方也留
 */
public class VerticalItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final boolean includeLast;

    public VerticalItemDecoration(int space, Context context) {
        this(space, context, false);
    }

    public VerticalItemDecoration(int space, Context context, boolean includeLast) {
        // Rounds to the nearest pixel: 5 dp at density 1.5 is 7.5, plus 0.5, truncated to 8.
        this.space = (int) (space * context.getResources().getDisplayMetrics().density + 0.5f);
        this.includeLast = includeLast;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 4 items, positions 0 to 2 get the gap and position 3 does not.
        if (includeLast || position < state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
