/*
 * Splits the gaps of a grid between neighbouring cells so every column keeps the same width.
 * getItemOffsets derives each cell's share from its column and row, and onDraw paints a strip
 * above and to the right of each child. Layout managers other than GridLayoutManager count as one
 * column.
 */
package app.util2;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing: horizontal and vertical gaps (px) between cells, painted in the given colour.
 * With includeEdge the outer edges get the same gaps.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean includeEdge;
    private final Paint paint = new Paint();

    public GridDividerDecoration(int horizontalSpace, int verticalSpace, int color, boolean includeEdge) {
        this.horizontalSpace = horizontalSpace;
        this.verticalSpace = verticalSpace;
        this.includeEdge = includeEdge;
        this.paint.setColor(color);
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = spanCount(parent);
        // The column is position % spanCount, which holds only when every item takes one span.
        int column = position % spanCount;
        if (includeEdge) {
            // Example with 3 columns and 30 px: left/right are 30/10, 20/20 and 10/30, so every
            // inner and outer gap is 30 px.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            if (position < spanCount) {
                outRect.top = verticalSpace;
            }
            outRect.bottom = verticalSpace;
        } else {
            // The same example without edges gives 0/20, 10/10 and 20/0, so there are 30 px
            // between cells and none at the sides.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            // Here rows are separated by a top gap on every row but the first, and nothing goes
            // below the last row.
            if (position >= spanCount) {
                outRect.top = verticalSpace;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            canvas.drawRect(child.getLeft() - horizontalSpace, child.getTop() - verticalSpace,
                    child.getRight() + horizontalSpace, child.getTop(), paint);
            canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + horizontalSpace, child.getBottom(), paint);
        }
    }
}
