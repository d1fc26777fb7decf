/*
 * Answers the prompt shown when coupons exist, reaching back through the list callback either to
 * the caller's pending Callback or to the manager.
 */
package com.melsano.tbxapp.activity.user_coupon;

import dialog.PromptDialog;

public final class CouponDialogListener implements PromptDialog.PromptCallback {
    public final CouponListCallback listCallback;

    public CouponDialogListener(CouponListCallback callback) {
        this.listCallback = callback;
    }

    // Result 0 finishes the pending callback, 1 opens the coupon list.
    @Override
    public final void onResult(int result) {
        // Results other than 0 and 1 do neither, so the caller's Callback is then not run from
        // here.
        if (result == 0 && listCallback.callback != null) {
            listCallback.callback.onComplete();
        }
        if (result == 1) {
            listCallback.couponManager.loadAvailableCoupons();
        }
    }
}
