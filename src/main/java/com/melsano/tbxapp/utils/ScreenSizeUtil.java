package com.melsano.tbxapp.utils;

import android.content.Context;

import app.util2.DisplayUtils;

public class ScreenSizeUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int Dp2Px(Context context, float dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * {width, height} of one grid cell: the screen width less offsetDp, split in columns, and
     * the height as width / ratio.
     */
    public static int[] getWH(Context context, int offsetDp, int columns, double ratio) {
        return DisplayUtils.computeSizes(context, offsetDp, columns, ratio);
    }
}
