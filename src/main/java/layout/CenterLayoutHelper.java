/*
 * Adds a child view centered inside a RelativeLayout or FrameLayout parent, choosing the child's
 * size from the player's current show type.
 */
package layout;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public final class CenterLayoutHelper {
    public View view;

    public static void addCentered(final ViewGroup v, final View child) {
        // Show type 0 makes the child MATCH_PARENT in both directions. Any other show type uses
        // WRAP_CONTENT, so the child keeps its own size and sits centered.
        int width = (GSYVideoType.getShowType() != 0) ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;

        // Only these two parent types are handled; for any other ViewGroup the child is not added
        // at all.
        if (v instanceof RelativeLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, width);
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            v.addView(child, layoutParams);
        } else if (v instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, width);
            layoutParams.gravity = Gravity.CENTER;
            v.addView(child, layoutParams);
        }
    }
}
