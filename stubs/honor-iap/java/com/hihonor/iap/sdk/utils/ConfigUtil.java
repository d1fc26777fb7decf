// Stand-in for Honor IAP (com.hihonor.iap.sdk.utils) ConfigUtil: whether the Honor billing core is
// installed (on the phone as "com.hihonor.id", or inside this app), and the trace id of the last
// answer.
package com.hihonor.iap.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ConfigUtil {

    private static final String CORE_PACKAGE = "com.hihonor.id";
    private static final String OUTSIDE_CORE_SERVICE = "com.hihonor.iap.core.IapService";

    private static volatile String traceId = "";

    private ConfigUtil() {
    }

    public static boolean isInsideCoreExist(Context context) {
        try {
            context.getPackageManager().getPackageInfo(CORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isOutsideCoreExist(Context context) {
        try {
            Class.forName(OUTSIDE_CORE_SERVICE, false, context.getClassLoader());
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static void setTRACEID(String id) {
        traceId = id == null ? "" : id;
    }
}
