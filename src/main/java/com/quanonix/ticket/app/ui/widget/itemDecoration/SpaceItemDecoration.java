/*
 * Gives every RecyclerView item fixed offsets on each side; only the right offset can be set from
 * outside, through the one-argument constructor.
 */
package com.quanonix.ticket.app.ui.widget.itemDecoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds fixed spacing around RecyclerView items; only non-zero sides are applied.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int top = 0;
    private int left = 0;
    private int right = 0;
    private int bottom = 0;

    public SpaceItemDecoration() {
    }

    public SpaceItemDecoration(int right) {
        this.right = right;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A zero side is skipped rather than written, so outRect keeps whatever value that side
        // already holds; e.g. new SpaceItemDecoration(8) sets only outRect.right = 8.
        if (top != 0)
            outRect.top = top;
        if (left != 0)
            outRect.left = left;
        if (right != 0)
            outRect.right = right;
        if (bottom != 0)
            outRect.bottom = bottom;
    }
}
