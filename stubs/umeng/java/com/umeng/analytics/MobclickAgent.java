package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's page statistics (an analytics service, not rebuilt here): it reports
 * nothing.
 */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
