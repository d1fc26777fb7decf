package com.melsano.tbxapp.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.MobileSystemInfoUtils;

public class AppStoreUtils {

    public static final String APPLICATION_ID_ENGLISH = "com.melsano.tbxapp";
    public static final String APPLICATION_ID_CHINESE = "com.qyj.chinese";
    public static final String APPLICATION_ID_MATHS = "com.qyj.maths";
    public static final String APPLICATION_ID_CZ = "chuzhong.tongbuxue";
    public static final String APPLICATION_ID_AI = "com.zhouhan.ai";

    /**
     * 启动到应用商店app详情界面
     */
    public static void launchAppDetail(Context context, String appPkg) {
        try {
            // An empty or null package name returns without launching anything.
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            String brand = MobileSystemInfoUtils.getDeviceBrand();

            // Brand strings are compared exactly and case-sensitively, so a brand reported in any
            // other form falls to the unpinned branch.
            if (brand.equals("HUAWEI")) {
                intent.setPackage("com.huawei.appmarket");
            } else if (brand.equals("Xiaomi") || brand.equals("Redmi")) {
                intent.setPackage("com.xiaomi.market");
            } else if (brand.equals("OPPO") || brand.equals("OnePlus")) {
                intent.setPackage("com.heytap.market");
            } else if (brand.equals("vivo")) {
                intent.setPackage("com.bbk.appstore");
            } else if (brand.equals("Meizu")) {
                intent.setPackage("com.meizu.mstore");
            } else {
                // 其他品牌不指定具体的应用商店包名
                intent.setPackage(null);
            }
            // Needed because the context may not be an Activity, and starting an activity from a
            // non-Activity context without this flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            LogUtil.d("LogUtil", "当前所在的品牌：" + brand);
        } catch (Exception e) {
            // Catches the ActivityNotFoundException raised when neither the pinned store nor any
            // market handler is present, so the call only logs and does not crash.
            e.printStackTrace();
            LogUtil.e("LogUtil", e.getMessage(), "");
        }

    }

    /**
     * 启动指定应用的指定Activity
     */
    public static void launchApp(Context context, String pkg, String cls) {
        // Unlike launchAppDetail, this catches nothing, so a missing app or activity throws back
        // to the caller.
        ComponentName componentName = new ComponentName(pkg, cls);
        Intent intent = new Intent();
        intent.setComponent(componentName);
        context.startActivity(intent);
    }
}
