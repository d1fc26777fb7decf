/*
 * When the purchase-success dialog reports a result, posts a purchase event on the default
 * EventBus and closes the purchase screen. The int result is ignored, so every code leads to the
 * same event and finish.
 */
package com.melsano.tbxapp.activity.user_purchase;

import dialog.PurchaseSuccessDialog;

import com.melsano.tbxapp.listener.PurchaseSuccessEvent;

public final class PurchaseDialogCallback implements PurchaseSuccessDialog.ResultListener {

    public final PurchaseActivity activity;

    public PurchaseDialogCallback(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override
    public final void onResult(int i) {
        int i2 = PurchaseActivity.DEFAULT_VALUE;
        org.greenrobot.eventbus.EventBus.getDefault().post(new PurchaseSuccessEvent());
        this.activity.finish();
    }
}
