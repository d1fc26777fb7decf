/*
 * Failure half of the environment check started by HonorPayManager.setupEnvironmentCheck: it shows
 * a fixed toast saying payment is unavailable, then passes the failure on to the caller's
 * listener.
 */
package com.melsano.tbxapp.activity.user_member;

import android.annotation.SuppressLint;

import com.hihonor.iap.framework.data.ApiException;
import com.hihonor.iap.sdk.tasks.OnFailureListener;

import app.util2.ToastUtil;

public final class EnvCheckFailureListener implements OnFailureListener {
    public final HonorPayManager.CheckEnvListener callback;

    public EnvCheckFailureListener(HonorPayManager.CheckEnvListener callback) {
        this.callback = callback;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public final void onFailure(ApiException error) {
        String.format("checkEnvReady %d %s", error.errorCode, error.message);

        // 自定义报错文本
        ToastUtil.show("荣耀联运支付不可用");

        // The listener is optional; when it is null, only the toast appears.
        if (callback != null) {
            callback.onFailure();
        }
    }
}
