/*
 * Prompt callback for the dialog shown when no coupons are found: result 1 loads the customer
 * service list using the coupon manager's context, and any other result does nothing.
 */
package com.melsano.tbxapp.activity.user_coupon;

import com.melsano.tbxapp.utils.kf.CustomerServiceManager;

import dialog.PromptDialog;

public final class ContactServiceListener implements PromptDialog.PromptCallback {
    public final CouponOpenCallback couponOpenCallback;

    public ContactServiceListener(CouponOpenCallback callback) {
        this.couponOpenCallback = callback;
    }

    @Override
    public final void onResult(int result) {
        if (result == 1) {
            new CustomerServiceManager(couponOpenCallback.couponManager.context).loadServiceList();
        }
    }
}
