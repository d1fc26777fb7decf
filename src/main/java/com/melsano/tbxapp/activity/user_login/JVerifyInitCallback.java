/*
 * Handles the result of the verification SDK's initialization for the SMS-code login screen. Code
 * 8000 enables one-click login and starts it at once; any other code shows a failure toast.
 */
package com.melsano.tbxapp.activity.user_login;

import cn.jiguang.verifysdk.api.RequestCallback;

import app.util2.ToastUtil;

public final class JVerifyInitCallback implements RequestCallback {

    public final MsgCodeLoginActivity activity;

    public JVerifyInitCallback(MsgCodeLoginActivity activity, long startTime) {
        this.activity = activity;
    }


    @Override
    public final void onResult(int code, Object result) {
        String resultStr = (String) result;
        long l = System.currentTimeMillis();
        if (code == 8000) {
            activity.oneClickEnabled = true;
            activity.startOneClickLogin();
        } else {
            ToastUtil.show("极光一键登录初始化失败");
        }
        // Runs after both branches, so the loading dialog is closed with a delay whether
        // initialization succeeded or not.
        activity.dismissLoadingDelayed();
    }
}
