/*
 * Click handler attached to the coupon view; every click asks its manager to fetch the available
 * coupons and open the list.
 */
package com.melsano.tbxapp.activity.user_coupon;

import android.view.View;

public final class CouponClickListener implements View.OnClickListener {
    public final CouponManager couponManager;

    public CouponClickListener(CouponManager manager) {
        this.couponManager = manager;
    }

    @Override
    public final void onClick(View view) {
        couponManager.loadAvailableCoupons();
    }
}
