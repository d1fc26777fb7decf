package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics set-up (an analytics service, not rebuilt here): it sends
 * nothing. Umeng's own classes fail the JVM's bytecode verifier under Robolectric.
 */
public final class UMConfigure {

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void preInit(Context context, String appKey, String channelName) {
    }
}
