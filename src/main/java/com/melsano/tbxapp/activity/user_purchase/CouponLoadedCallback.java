package com.melsano.tbxapp.activity.user_purchase;

import com.melsano.tbxapp.activity.user_coupon.CouponManager;

/**
 * Once the coupon choice is settled, pays for the single purchase: honor is true for the Honor IAP
 * path.
 */
public final class CouponLoadedCallback implements CouponManager.Callback {
    public final PurchaseActivity activity;
    public final boolean honor;

    public CouponLoadedCallback(PurchaseActivity activity, boolean honor) {
        this.activity = activity;
        this.honor = honor;
    }

    @Override
    public final void onComplete() {
        activity.pay(honor);
    }
}
