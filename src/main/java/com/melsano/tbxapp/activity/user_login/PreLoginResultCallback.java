/*
 * Handles a verification SDK result for the SMS-code login screen. Code 8000 marks one-click login
 * as available. Then, whatever the code, a pre-login starts if there is no valid pre-login cache
 * and the SDK reports a successful initialization.
 */
package com.melsano.tbxapp.activity.user_login;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;

import verify.DefaultPreLoginListener;

public final class PreLoginResultCallback implements RequestCallback {

    public final MsgCodeLoginActivity activity;

    public PreLoginResultCallback(MsgCodeLoginActivity activity, long startTime) {
        this.activity = activity;
    }


    @Override
    public final void onResult(int code, Object result) {
        String resultStr = (String) result;
        if (code == 8000) {
            activity.oneClickEnabled = true;
        }

        // Both checks must pass: a still-valid cache skips the call, and so does an SDK that is
        // not initialized.
        if (!JVerificationInterface.isValidePreloginCache(activity.currentActivity)) {
            if (JVerificationInterface.isInitSuccess()) {
                JVerificationInterface.preLogin(false, activity.currentActivity, 5000, new DefaultPreLoginListener());
            }
        }
    }
}
