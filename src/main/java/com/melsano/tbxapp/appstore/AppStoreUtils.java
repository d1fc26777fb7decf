package com.melsano.tbxapp.appstore;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.melsano.tbxapp.utils.LogUtil;
import com.melsano.tbxapp.utils.MobileSystemInfoUtils;

/**
 * 应用商店工具类
 */

public class AppStoreUtils {

    /**
     * 跳转到应用商店详情页面
     */

    public static void launchAppDetail(Context context, String appPkg) {

        try {

            if (TextUtils.isEmpty(appPkg)) {

                return;

            }

            // An empty or null package returns early above, so the URI always carries a non-empty
            // id.
            Uri uri = Uri.parse("market://details?id=" + appPkg);

            Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            String brand = MobileSystemInfoUtils.getDeviceBrand();

            // Brand comparisons are exact and case-sensitive; an unmatched brand falls through to
            // setPackage(null), which lets any market handler resolve the intent.
            if (brand.equals("HUAWEI")) {

                intent.setPackage("com.huawei.appmarket");

            } else if (brand.equals("Xiaomi") || brand.equals("Redmi")) {

                intent.setPackage("com.xiaomi.market");

            } else if (brand.equals("OPPO")) {

                intent.setPackage("com.heytap.market");

            } else if (brand.equals("vivo")) {

                intent.setPackage("com.bbk.appstore");

            } else if (brand.equals("Meizu")) {

                intent.setPackage("com.meizu.mstore");

            } else {

                intent.setPackage(null);

            }
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);


            LogUtil.d("LogUtil", "当前所在的品牌：" + brand);


        } catch (Exception e) {

            e.printStackTrace();

            LogUtil.e("LogUtil", e.getMessage(), "");

        }

    }
}
