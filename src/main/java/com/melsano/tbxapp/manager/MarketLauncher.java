/*
 * Opens the store page for a package through a market details URI. When Build.BRAND matches one of
 * the listed values, the intent is pinned to that vendor's store package; otherwise the system
 * picks a handler. An empty package name returns at once. Any exception while starting the
 * activity is caught and printed, so a missing store app ends without anything shown to the user.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

public final class MarketLauncher {
    public static void openMarket(Context context, String packageName) {
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }
            // 构造市场URI
            String uriString = "market://details?id=" + packageName;
            Uri marketUri = Uri.parse(uriString);
            // 创建Intent
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // 获取设备品牌
            String deviceBrand = Build.BRAND;

            // 根据品牌调整Intent的包名
            switch (deviceBrand) {
                case "HUAWEI":
                    marketIntent.setPackage("com.huawei.appmarket");
                    break;
                case "Xiaomi":
                case "Redmi":
                    marketIntent.setPackage("com.xiaomi.market");
                    break;
                case "OPPO":
                case "OnePlus":
                    marketIntent.setPackage("com.heytap.market");
                    break;
                case "vivo":
                    marketIntent.setPackage("com.bbk.appstore");
                    break;
                case "Meizu":
                    marketIntent.setPackage("com.meizu.mstore");
                    break;
                default:
                    // A null package clears any targeting, so any app that handles market URIs may
                    // open it, or the system asks the user to choose.
                    marketIntent.setPackage(null);
                    break;
            }
            // NEW_TASK allows starting from a context that is not an activity.
            marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // 启动应用市场
            context.startActivity(marketIntent);
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }
}
