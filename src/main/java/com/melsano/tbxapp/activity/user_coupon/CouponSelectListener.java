/*
 * Selection listener handed to CouponListDialog; it keeps the CouponOpenCallback that created it,
 * which gives it access to the coupon manager.
 */
package com.melsano.tbxapp.activity.user_coupon;

import coupon.dialog.CouponListDialog;

public final class CouponSelectListener implements CouponListDialog.OnCouponSelectedListener {
    public final CouponOpenCallback couponOpenCallback;

    public CouponSelectListener(CouponOpenCallback callback) {
        this.couponOpenCallback = callback;
    }
}
