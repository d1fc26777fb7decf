/*
 * Resumes payment on the purchase screen once coupon loading completes, handing the flag given at
 * construction straight to the activity's pay method.
 */
package com.melsano.tbxapp.activity.user_purchase;

import com.melsano.tbxapp.activity.user_coupon.CouponManager;

public final class CouponApplyCallback implements CouponManager.Callback {

    public final PurchaseActivity activity;

    /**
     * Forwarded unchanged to pay on completion.
     */
    public final boolean payFlag;

    public CouponApplyCallback(PurchaseActivity purchaseActivity, boolean z) {
        this.activity = purchaseActivity;
        this.payFlag = z;
    }

    @Override
    public final void onComplete() {
        int i = PurchaseActivity.DEFAULT_VALUE;
        this.activity.pay(this.payFlag);
    }
}
