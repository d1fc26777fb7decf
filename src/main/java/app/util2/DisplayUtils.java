/*
 * Converts dp to pixels and derives view sizes from the screen width. computeSizes chains
 * getScreenWidth, dpToPx and MathUtils.divide to split what is left of the width and derive a
 * height from a ratio.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DisplayUtils {
    /**
     * One shared buffer: every getScreenMetrics call overwrites it in place, so a caller holding
     * the returned object sees later updates.
     */
    public static DisplayMetrics screenMetrics;

    @SuppressWarnings("deprecation")
    public static DisplayMetrics getScreenMetrics(Context context) {
        if (screenMetrics == null) {
            screenMetrics = new DisplayMetrics();
        }
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
        return screenMetrics;
    }

    public static int getScreenWidth(Context context) {
        return getScreenMetrics(context).widthPixels;
    }

    public static int dpToPx(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPxTyped(Context context, float dpValue) {
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // Same rounding as dpToPx, but the dp-to-pixel scaling comes from TypedValue.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, metrics) + 0.5f);
    }

    // Returns {width, height} derived from the screen width minus an offset.
    public static int[] computeSizes(Context context, int offsetDp, int denominator, double ratio) {
        int screenWidth = DisplayUtils.getScreenWidth(context);
        // The offset is converted to pixels before being subtracted from the screen width in
        // pixels.
        final double rawWidth = MathUtils.divide(screenWidth - dpToPx(context, offsetDp), denominator, 2);
        // The cast truncates toward zero, and the height below is derived from this truncated
        // width.
        int width = (int) rawWidth;
        return new int[]{width, (int) MathUtils.divide(width, ratio, 2)};
    }
}
