/*
 * Handles the button of ReturnCashDialog. It closes the dialog and, if a callback is set, starts
 * SignInActivity from the OpenSignReturnCashActivity reached through the callback's owner, then
 * finishes that activity.
 */
package app.signin.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melsano.tbxapp.activity.manager_sign_return_cash.OpenSignReturnCashActivity;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignDialogCallback;
import com.melsano.tbxapp.activity.manager_sign_return_cash.SignInActivity;

/**
 * 点击打开签到活动监听器
 */
public final class OpenSignInListener implements View.OnClickListener {
    public final ReturnCashDialog dialog;

    public OpenSignInListener(ReturnCashDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * 点击事件回调
     *
     * @param v view
     */
    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ReturnCashDialog.Callback callback = dialog.callback;
        if (callback != null) {
            // The cast holds because ReturnCashDialog's only constructor takes a
            // SignDialogCallback and stores it in this final field.
            OpenSignReturnCashActivity activity = ((SignDialogCallback) callback).owner.activity;
            Context context = activity;
            context.startActivity(new Intent(context, SignInActivity.class));
            // Finishing removes the return-cash page from the back stack, so pressing back on the
            // sign-in page does not show it again.
            activity.finish();
        }
    }
}
