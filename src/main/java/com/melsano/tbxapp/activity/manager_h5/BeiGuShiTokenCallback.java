/*
 * Handles the encrypted token response for H5BeiGuShiActivity. On success it stores the decoded
 * token on the activity and starts an EvalThread with the token's warrant id and expiry, so the
 * speech engine is built off the calling thread. On a request error it only toasts the message.
 */
package com.melsano.tbxapp.activity.manager_h5;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.XianSheanTokenBean;

import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;

public final class BeiGuShiTokenCallback extends EncryptedTypedCallback<XianSheanTokenBean> {
    public final H5BeiGuShiActivity activity;

    public BeiGuShiTokenCallback(
            H5BeiGuShiActivity activity,
            Context context,
            String requestKey,
            TypeToken typeToken) {

        super(context, requestKey, typeToken);
        this.activity = activity;
    }


    /**
     * Errors are shown to the user. No token is stored and no engine is started.
     */
    @Override
    public void onRequestError(String message) {
        ToastUtil.showToast(message);
    }


    @Override
    public void onRequestSuccess(String requestKey, String requestData, XianSheanTokenBean bean) {
        activity.token = bean;
        String warrtantId = bean.getWarrant_id();
        long exprieId = Long.parseLong(bean.getExpire_at());
        new EvalThread(activity, warrtantId, exprieId).start();
    }

}
