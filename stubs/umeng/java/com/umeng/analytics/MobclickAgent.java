package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for Umeng's page statistics (an analytics service, not rebuilt here): it counts the
 * pages in front and reports nothing.
 */
public final class MobclickAgent {

    private static int resumedPages;

    private MobclickAgent() {
    }

    public static void onResume(Context context) {
        resumedPages++;
    }

    public static void onPause(Context context) {
        resumedPages--;
    }
}
