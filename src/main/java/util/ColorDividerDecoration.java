/*
 * Leaves a vertical gap below each RecyclerView item except the last and paints a drawable into
 * it. The height is converted from dp once in the constructor; getItemOffsets reserves the space
 * and onDraw fills it, both using the same last-item rule so painted and reserved areas line up.
 */
package util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DisplayUtils;

/**
 * Gap of the given height (dp) after every item but the last, painted with the given drawable.
 */
public final class ColorDividerDecoration extends RecyclerView.ItemDecoration {
    private final int height;
    private final Drawable divider;

    public ColorDividerDecoration(Context context, float heightDp, int drawableRes) {
        this.height = DisplayUtils.dpToPx(context, heightDp);
        this.divider = ContextCompat.getDrawable(context, drawableRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // With 5 items, positions 0 to 3 get the bottom gap and position 4 none; a view reporting
        // NO_POSITION also gets none.
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.set(0, 0, 0, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // With no drawable, or a height of zero or less leaving no gap, drawing is skipped.
        if (divider == null || height <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            // Bounds span the child's width from its bottom edge, exactly the area reserved below
            // it.
            divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height);
            divider.draw(canvas);
        }
    }
}
