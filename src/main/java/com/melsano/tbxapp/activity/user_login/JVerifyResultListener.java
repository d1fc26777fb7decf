/*
 * Receives the verification SDK's login result and passes the code and content token to a
 * LoginTokenRunnable. The runnable runs on the helper activity's UI thread and either sends the
 * login request or reports the failure.
 */
package com.melsano.tbxapp.activity.user_login;

import cn.jiguang.verifysdk.api.VerifyListener;

import org.json.JSONObject;

public final class JVerifyResultListener implements VerifyListener {
    public final LoginHelper helper;

    public JVerifyResultListener(LoginHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onResult(int code, String content, String operator, JSONObject jsonObject) {
        helper.activity.runOnUiThread(new LoginTokenRunnable(this, code, content));
    }
}
