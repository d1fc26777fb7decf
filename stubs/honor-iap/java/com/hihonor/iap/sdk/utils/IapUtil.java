// Stand-in for Honor IAP (com.hihonor.iap.sdk.utils) IapUtil: reads the checkout's answer from
// the result intent (extras "purchaseProductInfo" and "purchaseProductInfoSig"); null when it
// carries none.
package com.hihonor.iap.sdk.utils;

import android.content.Intent;

import com.hihonor.iap.sdk.bean.PurchaseResultInfo;

public final class IapUtil {

    private IapUtil() {
    }

    public static PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        String info = intent.getStringExtra("purchaseProductInfo");
        if (info == null || info.isEmpty()) {
            return null;
        }
        return new PurchaseResultInfo(info, intent.getStringExtra("purchaseProductInfoSig"));
    }
}
