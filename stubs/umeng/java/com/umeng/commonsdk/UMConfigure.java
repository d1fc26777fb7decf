package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's analytics set-up (an analytics service, not rebuilt here): it keeps what it
 * is given and sends nothing. Umeng's own classes fail the JVM's bytecode verifier under
 * Robolectric.
 */
public final class UMConfigure {

    private static boolean logEnabled;

    private static String channel;

    private UMConfigure() {
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void preInit(Context context, String appKey, String channelName) {
        channel = channelName;
    }
}
