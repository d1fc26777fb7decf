/*
 * Turns the encrypted, typed InviteRecordBean response of HttpInviterServer.queryInviteRecord into
 * calls on a RequestCallback. It calls onResult with the bean, or onFailure with the error message
 * after that message is shown as a toast.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteRecordBean;

import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class InviteRecordRequest extends EncryptedTypedCallback<InviteRecordBean> {

    public final RequestCallback callback;

    /**
     * The callback is stored as RequestCallback; it may be null.
     */
    public InviteRecordRequest(Context context, String actionUrl, TypeToken typeToken, RequestCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(InviteRecordBean bean) {
        // With a null callback, a success is dropped silently, while an error still shows its
        // toast.
        if (null != this.callback) {
            this.callback.onResult(bean);
        }
    }

    @Override
    public void onRequestError(String msg) {
        ToastUtil.showToast(msg);
        if (null != this.callback) {
            this.callback.onFailure(msg);
        }
    }
}
