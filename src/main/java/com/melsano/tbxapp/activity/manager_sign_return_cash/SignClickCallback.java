/*
 * Handles the server's answer to a sign-in request from SignInActivity. Failures are shown as a
 * toast. On success the string result code is mapped to a small index, and that index picks which
 * dialog to open; one outcome also reloads the signed days.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_sign_return_cash.bean.SingClickBean;

import app.signin.dialog.SignInGuideCallback;
import app.signin.dialog.SignInGuideDialog;
import app.signin.dialog.SignInResultDialog;

import network2.EncryptedTypedCallback;

import app.util2.JsonUtils;
import app.util2.ToastUtil;

public final class SignClickCallback extends EncryptedTypedCallback<SingClickBean> {
    public final SignInActivity activity;

    public SignClickCallback(SignInActivity activity, Context context, String uri, TypeToken<?> token) {
        super(context, uri, token);
        this.activity = activity;

    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        ToastUtil.show(message);
    }

    @Override
    public void onRequestSuccess(SingClickBean data) {
        super.onRequestSuccess(data);
        JsonUtils.logObject(data);
        // map the server's result code to the dialog to show
        int result = -1;
        // Codes "1" to "4" map to 0 to 3; any other code leaves -1, which matches no case below,
        // so no dialog opens.
        switch (data.getResult()) {
            case "1":
                result = 0;
                break;
            case "2":
                result = 1;
                break;
            case "3":
                result = 2;
                break;
            case "4":
                result = 3;
                break;
        }

        switch (result) {
            case 0:
                // Only this branch passes 1 as the dialog's second argument; the other result
                // dialogs pass 0.
                new SignInResultDialog(activity.currentActivity, 1, data.getLose_day()).show();
                break;
            case 1:
                new SignInGuideDialog(activity.currentActivity, new SignInGuideCallback(this)).show();
                break;
            case 2:
                new SignInResultDialog(activity.currentActivity, 0, data.getLose_day()).show();
                // Server code "3" is the only case that refreshes the activity's signed days after
                // showing its dialog.
                activity.loadSignDays();
                break;
            case 3:
                new SignInResultDialog(activity.currentActivity, 0, data.getLose_day()).show();
                break;
        }
    }
}
