/*
 * Success half of the environment check: it casts the result to IsEnvReadyResult and reports
 * success to the caller's CheckEnvListener, or does nothing when that listener is null.
 */
package com.melsano.tbxapp.activity.user_member;

import com.hihonor.iap.sdk.bean.IsEnvReadyResult;
import com.hihonor.iap.sdk.tasks.OnSuccessListener;

public final class EnvCheckSuccessListener implements OnSuccessListener {

    public final HonorPayManager.CheckEnvListener callback;

    public EnvCheckSuccessListener(HonorPayManager.CheckEnvListener callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object resultObject) {
        IsEnvReadyResult result = (IsEnvReadyResult) resultObject;

        if (this.callback != null) {
            callback.onSuccess();
        }
    }
}
