// Stand-in for Honor IAP (com.hihonor.iap.framework.utils.logger) LogUtils: log lines.
package com.hihonor.iap.framework.utils.logger;

import android.util.Log;

public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
