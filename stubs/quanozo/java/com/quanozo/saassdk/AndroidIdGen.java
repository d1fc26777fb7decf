// Stand-in for the Ella reader SDK (com.quanozo.saassdk) AndroidIdGen: the device's Android id.
package com.quanozo.saassdk;

import android.content.Context;
import android.provider.Settings;

final class AndroidIdGen {

    private AndroidIdGen() {
    }

    static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
