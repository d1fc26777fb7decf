// Stand-in for the Honor SDK framework (com.hihonor.sdk.utils) SdkLogUtil: log lines.
package com.hihonor.sdk.utils;

import android.util.Log;

public final class SdkLogUtil {

    private SdkLogUtil() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
