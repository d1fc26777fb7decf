/*
 * Runs on the UI thread with the result of a one-click phone verification. On success it posts an
 * encrypted login request to the login endpoint, and OneClickLoginCallback handles the server's
 * reply. On failure it reports that the number could not be read.
 */
package com.melsano.tbxapp.activity.user_login;

import android.app.Activity;

import com.melsano.tbxapp.activity.BActivity;

import api.ApiUrls;
import org.xutils.http.RequestParams;
import org.xutils.x;
import app.util2.ToastUtil;

public final class LoginTokenRunnable implements Runnable {
    public final JVerifyResultListener listener;
    public final int code;
    /**
     * The content string from the SDK result, sent to the server as the token parameter.
     */
    public final String token;

    public LoginTokenRunnable(JVerifyResultListener listener, int code, String token) {
        this.listener = listener;
        this.code = code;
        this.token = token;
    }

    @Override
    public final void run() {
        // Only code 6000 sends a login request; any other code closes the loading dialog and
        // shows a toast.
        if (code == 6000) {
            Activity activity = listener.helper.activity;
            // Keys and values are paired by position, so type becomes 7 and token becomes the SDK
            // token.
            RequestParams params = new RequestParams(ApiUrls.loginUrl);
            ((BActivity) activity).addEncryptedParams(params,
                    new String[]{"type", "token"},
                    new String[]{"7", token});
            // The callback receives the helper so that on success it can finish the same activity
            // that started this flow.
            x.http().post(
                    params,
                    new OneClickLoginCallback(listener.helper, activity, params.getUri(), new UserInfoTypeToken()));

        } else {
            ((BActivity) listener.helper.activity).dismissLoading();
            ToastUtil.show("读取号码失败");
        }
    }
}
