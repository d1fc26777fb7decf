/*
 * Reports whether given apps are installed. Each public check passes one fixed package name to a
 * private lookup, which asks the package manager for that package's info. The payment check
 * instead builds a VIEW intent for an alipays URI and tests whether any activity resolves it. It
 * therefore detects a handler for that scheme rather than a specific package.
 */
package com.melsano.tbxapp.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 是否安装其它程序app Utils
 */
public class AppInstalledManager {

    private static final String WX = "com.tencent.mm";
    private static final String APPLICATION_ID_ENGLISH = "com.melsano.tbxapp";
    private static final String APPLICATION_ID_CHINESE = "com.qyj.chinese";
    private static final String APPLICATION_ID_MATHS = "com.qyj.maths";
    private static final String APPLICATION_ID_CZ = "chuzhong.tongbuxue";
    private static final String APPLICATION_ID_AI = "com.zhouhan.ai";

    /**
     *  通过判断 包 是否存在，来确定 App 是否安装
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // A missing package throws NameNotFoundException, which becomes false instead of being
            // propagated.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    /**
     *  系统是否安装有微信
     */
    public static boolean isAppInstalledWx(Context context) {
        // Each wrapper differs only in the package name passed to the shared lookup.
        return isAppInstalled(context, WX);
    }

    /**
     *  系统是否安装有English
     */
    public static boolean isAppInstalledEnglish(Context context) {
        return isAppInstalled(context, APPLICATION_ID_ENGLISH);
    }

    /**
     *  系统是否安装有Chinese
     */
    public static boolean isAppInstalledChinese(Context context) {
        return isAppInstalled(context, APPLICATION_ID_CHINESE);
    }

    /**
     *  系统是否安装有Maths
     */
    public static boolean isAppInstalledMaths(Context context) {
        return isAppInstalled(context, APPLICATION_ID_MATHS);
    }

    /**
     *  系统是否安装有Chuzhong
     */
    public static boolean isAppInstalledCz(Context context) {
        return isAppInstalled(context, APPLICATION_ID_CZ);
    }

    /**
     *  系统是否安装有Ai
     */
    public static boolean isAppInstalledAi(Context context) {
        return isAppInstalled(context, APPLICATION_ID_AI);
    }

    /**
     * 手机是否安装支付宝
     */
    public static boolean isInstalledAliPay(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        //判断手机是否安装支付宝
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        // A null component means no installed activity handles the alipays URI.
        return componentName != null;
    }
}
