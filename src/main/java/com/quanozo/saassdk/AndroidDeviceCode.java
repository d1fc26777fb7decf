/*
 * Builds a device code from fixed text, the Android ID and the package name, joined with
 * underscores, then hashes it with MD5.
 */
package com.quanozo.saassdk;

import android.content.Context;

import com.xsbase.utils.MD5Utils;

class AndroidDeviceCode {

    /**
     *  SAAS SDK设备码拼接规则
     *    1. 获取 Android ID 拼接字符串
     *    2. 获取 App PackageName 拼接字符串
     *    3. 计算 MD5
     */
    public static String getDeviceCode(Context context) {
        // For example, an Android ID "abc" and a package "com.x" give the text "ella_abc_com.x",
        // and the returned code is the MD5 of that text.
        String code = "ella";
        String androidId = AndroidIdGen.getAndroidId(context);
        code += "_" + androidId;
        String packageName = context.getPackageName();
        code += "_" + packageName;
        String md5 = MD5Utils.getStrMD5(code);
        ReaderUtils.logD("DeviceCode", "androidCode=" + md5);
        return md5;
    }
}
