/*
 * Lays out a grid as usual, then moves the items of the last row so that the row sits centred
 * within the padded width. Only items that are currently attached are moved, and each keeps the
 * vertical bounds the grid gave it.
 */
package com.melsano.tbxapp.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CenteredGridLayoutManager extends GridLayoutManager {

    protected CenteredGridLayoutManager() {
        super(null, 1);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

        // 将最后一行的子项水平居中
        int itemCount = getItemCount();
        // Start of the last row. For span 4 and 10 items, the remainder 2 puts the row start at 8;
        // a full last row counts as a whole span.
        int lastRowFirstItemIndex = itemCount - (itemCount % getSpanCount() == 0 ? getSpanCount() : itemCount % getSpanCount());
        for (int i = lastRowFirstItemIndex; i < itemCount; i++) {
            View child = findViewByPosition(i);
            if (child != null) {
                int spanCount = getSpanCount();
                int availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
                int cellWidth = availableWidth / spanCount;
                // With 400 px available and span 4, each cell is 100 px, so two items start 100 px
                // in and sit at 100 to 200 and 200 to 300 after the left padding.
                int left = getPaddingLeft() + (availableWidth - cellWidth * (itemCount - lastRowFirstItemIndex)) / 2;

                int childLeft = left + cellWidth * (i - lastRowFirstItemIndex);
                int childRight = childLeft + cellWidth;

                Rect bounds = new Rect();
                getDecoratedBoundsWithMargins(child, bounds);
                layoutDecorated(child, childLeft, bounds.top, childRight, bounds.bottom);
            }
        }
    }
}
