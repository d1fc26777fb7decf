/*
 * Reserves and paints a gap after each item of a list. getItemOffsets sets the space, and onDraw
 * fills the matching rectangle beside each laid-out child. Both skip the last item and children
 * without an adapter position, so the painted and reserved areas line up. orientation only chooses
 * between the bottom and the right edge.
 */
package app.util2;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gap of the given size (dp) after every item but the last (below it, or to its right in a
 * horizontal list), filled with the given colour (transparent when none is given).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int orientation = RecyclerView.VERTICAL;

    public DividerItemDecoration(Context context, float heightDp) {
        this(context, heightDp, "#00000000");
    }

    public DividerItemDecoration(Context context, float heightDp, String color) {
        // The gap is kept in pixels, converted once from dp through DisplayUtils.
        this.height = DisplayUtils.dpToPx(context, heightDp);
        this.paint.setColor(Color.parseColor(color));
    }

    /**
     * Any orientation other than RecyclerView.HORIZONTAL puts the gap below the item.
     */
    public DividerItemDecoration(Context context, int orientation, float sizeDp, String color) {
        this(context, sizeDp, color);
        this.orientation = orientation;
    }

    public DividerItemDecoration(Context context, float heightDp, int colorRes) {
        this.height = DisplayUtils.dpToPx(context, heightDp);
        this.paint.setColor(ContextCompat.getColor(context, colorRes));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // state.getItemCount() - 1 is the last index: with 5 items, positions 0 to 3 get a gap and
        // 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(0, 0, height, 0);
            } else {
                outRect.set(0, 0, 0, height);
            }
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Nothing is drawn for a zero height or a fully transparent colour, which is the default
        // of the two-argument constructor.
        if (height <= 0 || paint.getAlpha() == 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            if (orientation == RecyclerView.HORIZONTAL) {
                // The rectangle sits just outside the child, in the space that getItemOffsets
                // reserved.
                canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + height, child.getBottom(), paint);
            } else {
                canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
            }
        }
    }
}
