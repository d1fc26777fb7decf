// Stand-in for Honor IAP (com.hihonor.iap.sdk.bean) ProductOrderIntentResult: the intent that
// opens the Honor checkout.
package com.hihonor.iap.sdk.bean;

import android.content.Intent;

public class ProductOrderIntentResult {

    private Intent intent;

    public Intent getIntent() {
        return intent;
    }
}
