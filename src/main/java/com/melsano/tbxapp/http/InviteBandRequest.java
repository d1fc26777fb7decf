/*
 * Hands the encrypted, typed InviteBandBean response to an InviteBindCallback: the bean goes to
 * onResult and the error message to onFailure. Neither hook calls super, and both are skipped when
 * the callback is null.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_invite.bean.InviteBandBean;
import com.melsano.tbxapp.fragment.InviteBindCallback;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class InviteBandRequest extends EncryptedTypedCallback<InviteBandBean> {

    public final RequestCallback callback;

    /**
     * InviteBindCallback is stored as RequestCallback. No toast here, so failures show only
     * through the callback.
     */
    public InviteBandRequest(Context context, String actionUrl, TypeToken typeToken, InviteBindCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(InviteBandBean bean) {
        // HttpInviterServer.queryInviteBand is the caller that builds this object with its
        // InviteBindCallback.
        if (null != this.callback) {
            this.callback.onResult(bean);
        }
    }

    @Override
    public void onRequestError(String msg) {
        if (null != this.callback) {
            this.callback.onFailure(msg);
        }
    }
}
