/*
 * Handles clicks for the local privacy-protocol screen and a purchase-success dialog. Action 0
 * finishes the activity held in target; any other action notifies the dialog's listener with 0 and
 * then dismisses the dialog.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.view.View;

import dialog.PurchaseSuccessDialog;

public final class PrivacyProtocolDialogClickListener implements View.OnClickListener {

    private static final int action_close = 0;// 关闭本地隐私协议

    public final int action;
    public final Object target;

    public PrivacyProtocolDialogClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case action_close:
                PrivacyProtocolLocalActivity activity = (PrivacyProtocolLocalActivity) target;
                activity.finish();
                break;
            default:
                PurchaseSuccessDialog dialog = (PurchaseSuccessDialog) target;
                PurchaseSuccessDialog.ResultListener listener = dialog.listener;
                // The listener is optional; when it is null the dialog is only dismissed, with no
                // callback.
                if (null != listener) {
                    listener.onResult(0);
                }
                dialog.dismiss();
                break;
        }
    }
}
