/*
 * Stand-in for LayoutManager-FlowLayout (com.library.flowlayout, not served by any registry
 * here): holds only the members the app calls. Lays the items out left to right and starts a
 * new row when the next one does not fit the width; the rows scroll vertically. It measures
 * itself from its items, so it also works with a wrap_content RecyclerView.
 */
package com.library.flowlayout;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out all items in one pass in onLayoutChildren and keeps none aside for recycling;
 * scrollVerticallyBy only shifts the attached views, clamped to 0 through content height minus
 * visible height (content 900 px in a 600 px view with no padding: offsets 0 to 300).
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int mVerticalOffset;
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) {
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = 0;
        int lineHeight = 0;
        List<View> views = new ArrayList<>(count);
        List<Rect> frames = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            if (x + width > right && x > left) {
                x = left;
                y += lineHeight;
                lineHeight = 0;
            }
            views.add(view);
            frames.add(new Rect(x, y, x + width, y + height));
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        mContentHeight = y + lineHeight;
        mVerticalOffset = Math.max(0, Math.min(mVerticalOffset, getMaxOffset()));
        int top = getPaddingTop() - mVerticalOffset;
        for (int i = 0; i < count; i++) {
            Rect frame = frames.get(i);
            layoutDecoratedWithMargins(views.get(i), frame.left, top + frame.top, frame.right, top + frame.bottom);
        }
    }

    private int getMaxOffset() {
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0, mContentHeight - visible);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int offset = Math.max(0, Math.min(mVerticalOffset + dy, getMaxOffset()));
        int consumed = offset - mVerticalOffset;
        mVerticalOffset = offset;
        offsetChildrenVertical(-consumed);
        return consumed;
    }
}
