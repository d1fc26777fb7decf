/*
 * Handles the reply to a request whose result is decoded as a XianSheanTokenBean. On success it
 * stores the token on the activity and starts a SpeechEngineThread that sets up the engine with
 * the token. On error it shows the message as a toast.
 */
package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_zi_ran_pin_du.bean.XianSheanTokenBean;

import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;

public final class ObtenoTokenRequestCallback extends EncryptedTypedCallback<XianSheanTokenBean> {
    public final ObtenoDetailsActivity activity;

    public ObtenoTokenRequestCallback(ObtenoDetailsActivity activity, Context context, String extra, TypeToken typeToken) {
        super(context, extra, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(XianSheanTokenBean result) {
        ObtenoDetailsActivity instance = activity;
        // The token is stored before the check below, so the activity keeps it even when no engine
        // thread starts.
        instance.token = result;
        // A null or empty expire_at starts no thread. Any other value must parse as a long, so
        // "123" becomes 123L, and non-numeric text makes Long.parseLong throw.
        if (!TextUtils.isEmpty(instance.token.getExpire_at())) {
            new SpeechEngineThread(instance, instance.token.getWarrant_id(), Long.parseLong(instance.token.getExpire_at()))
                    .start();
        }
    }

    @Override
    public void onRequestError(String message) {
        ToastUtil.showToast(message);
    }
}
