/*
 * Listens for events from the verification SDK's authorization page. When event code 2 arrives, it
 * closes the loading dialog of the helper's activity.
 */
package com.melsano.tbxapp.activity.user_login;

import cn.jiguang.verifysdk.api.AuthPageEventListener;

import com.melsano.tbxapp.activity.BActivity;

public final class AuthPageListener extends AuthPageEventListener {
    public final LoginHelper helper;

    public AuthPageListener(LoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onEvent(int cmd, String msg) {
        // Every other event code is ignored. The cast assumes the helper's activity is a
        // BActivity.
        if (cmd == 2) {
            ((BActivity) helper.activity).dismissLoading();
        }
    }
}
