// Stand-in for Honor IAP (com.hihonor.iap.framework.utils) DeviceUtilForIapSdk: facts about the
// phone. An Honor phone is one whose maker is HONOR; the MagicUI version is not known here, so
// MagicUI 6 is never reported.
package com.hihonor.iap.framework.utils;

import android.os.Build;

public final class DeviceUtilForIapSdk {

    private DeviceUtilForIapSdk() {
    }

    public static boolean isHonorNewPhone() {
        return "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isMagicUI6AndAbove() {
        return false;
    }
}
