// Stand-in for the Ella reader SDK (com.quanozo.saassdk.utils) EllaLogFileUtils: the SDK's log
// lines (to the Android log; no log file is kept).
package com.quanozo.saassdk.utils;

import android.os.Build;
import android.util.Log;

public final class EllaLogFileUtils {

    public static final String DEVICE_INFO = "device: " + Build.MANUFACTURER + " " + Build.MODEL
            + ", Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")";

    private EllaLogFileUtils() {
    }

    public static void print2File(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
