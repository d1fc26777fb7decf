/*
 * Handles the reply to the collection-info submit. Transport errors and server errors are each
 * shown as a toast with their message after the parent handler runs. Success opens a service
 * contact dialog on the submitting activity's current screen.
 */
package com.melsano.tbxapp.activity.manager_sign_return_cash;

import android.content.Context;

import app.signin.dialog.ServiceContactCallback;
import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import app.signin.dialog.ServiceContactDialog;

import network2.EncryptedTypedCallback;

import app.util2.ToastUtil;

public final class SubmitResultCallback extends EncryptedTypedCallback<DataStrBean> {
    public final SubmitCollectionInfoActivity activity;

    public SubmitResultCallback(SubmitCollectionInfoActivity activity, Context context, String uri, TypeToken<?> token) {
        super(context, uri, token);
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e, boolean isOnCallback) {
        super.onError(e, isOnCallback);
        ToastUtil.show(e.getMessage());
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        ToastUtil.show(message);
    }

    @Override
    public void onRequestSuccess(DataStrBean data) {
        super.onRequestSuccess(data);
        // Nothing else happens on success; the entered fields are left as typed.
        new ServiceContactDialog(activity.currentActivity, new ServiceContactCallback(this)).show();
    }
}
