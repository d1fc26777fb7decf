/*
 * Passes the encrypted, typed InviteMyCodeBean response, requested by
 * HttpInviterServer.queryMyInviteCode, to a RequestCallback through onResult. On an error, the
 * message is shown as a toast first and then given to onFailure.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteMyCodeBean;

import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class InviteMyCodeRequest extends EncryptedTypedCallback<InviteMyCodeBean> {

    public final RequestCallback callback;

    public InviteMyCodeRequest(Context context, String actionUrl, TypeToken typeToken, RequestCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(InviteMyCodeBean bean) {
        if (null != this.callback) {
            this.callback.onResult(bean);
        }
    }

    @Override
    public void onRequestError(String msg) {
        // The toast comes before the null check, so errors are shown even without a callback.
        ToastUtil.showToast(msg);
        if (null != this.callback) {
            this.callback.onFailure(msg);
        }
    }
}
