package com.melsano.tbxapp.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * Checks whether another app is present, either by looking up a package name in the PackageManager
 * or by asking whether any activity handles a view intent for a custom URI.
 */
public final class AppInstallChecker {
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        Uri alipayUri = Uri.parse("alipays://platformapi/startApp");
        Intent testIntent = new Intent(Intent.ACTION_VIEW, alipayUri);
        // resolveActivity returns null when no installed app handles the URI, so the answer also
        // depends on which packages the platform lets this app see.
        return testIntent.resolveActivity(context.getPackageManager()) != null;
    }
}
