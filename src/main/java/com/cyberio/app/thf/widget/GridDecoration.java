/*
 * Spaces grid items by splitting the column gap between each cell's left and right offsets, so
 * every cell loses the same width. It adds the row gap above every row except the first, with both
 * gaps converted from dp once.
 */
package com.cyberio.app.thf.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 网格间距（dp）：列之间 horizontalSpacing，行之间 verticalSpacing，外边缘不留空
 */
public class GridDecoration extends RecyclerView.ItemDecoration {

    private final int horizontalSpacing;
    private final int verticalSpacing;
    private final int spanCount;

    public GridDecoration(int horizontalSpacing, int verticalSpacing, int spanCount) {
        this.horizontalSpacing = SizeUtils.dp2px(horizontalSpacing);
        this.verticalSpacing = SizeUtils.dp2px(verticalSpacing);
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The adapter position can be NO_POSITION while items change, so the layout position is
        // used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        int column = position % spanCount;
        // With 3 columns and 30 px, the left/right offsets are 0/20, 10/10 and 20/0, so the outer
        // edges stay flush.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (position >= spanCount) {
            outRect.top = verticalSpacing;
        }
    }
}
