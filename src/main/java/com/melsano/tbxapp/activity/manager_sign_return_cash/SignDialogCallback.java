/*
 * Dialog callback for ReturnCashDialog that keeps the UserInfoCallback which created it.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import app.signin.dialog.ReturnCashDialog;

public final class SignDialogCallback implements ReturnCashDialog.Callback {
    public final UserInfoCallback owner;

    public SignDialogCallback(UserInfoCallback owner) {
        this.owner = owner;
    }
}
