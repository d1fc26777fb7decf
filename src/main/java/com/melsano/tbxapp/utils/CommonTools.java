/*
 * Static helpers for screens: a network check, address encoding, the app's version code and name,
 * a clipboard copy, and opening WeChat. Most of them pass straight through to
 * app.util2.NetworkUtil.
 */
package com.melsano.tbxapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import app.util2.NetworkUtil;
import app.util2.ToastUtil;

public class CommonTools {

    public static boolean isNetworkConnected(Context context) {
        return NetworkUtil.isConnected(context);
    }

    /**
     * Download address with Chinese characters and spaces encoded.
     */
    public static String formatEncode(String url) {
        return NetworkUtil.buildUrl(url);
    }

    /**
     * Reads the deprecated int versionCode, hence the suppression. If this package's own name is
     * not found, it returns 0 instead of throwing.
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static String getVerName(Context context) {
        return NetworkUtil.getVersionName(context);
    }

    public static void copyText(Context context, String text) {
        NetworkUtil.copyToClipboard(context, text);
    }

    /**
     * Opens WeChat, or says it is not installed.
     */
    public static void getWechatApi(Context context) {
        // getLaunchIntentForPackage gives null when there is no launchable app with that package,
        // which is the case handled as not installed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent == null) {
            ToastUtil.show("您还没有安装微信");
            return;
        }
        // NEW_TASK is needed because the context may not be an activity, and starting an activity
        // from a non-activity context without it throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
