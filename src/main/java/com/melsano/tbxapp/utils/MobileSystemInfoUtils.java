/*
 * Reads device facts: the brand from Build, and whether the screen's size class is large or extra
 * large, which is counted as a tablet.
 */
package com.melsano.tbxapp.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class MobileSystemInfoUtils {

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static boolean isTablet(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
