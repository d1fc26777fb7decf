/*
 * Forwards the encrypted, typed DataStrBean answer of HttpInviterServer.queryDataStr to a
 * RequestCallback. The bean goes to onResult and errors go to onFailure, each only when the
 * callback is set.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class InviteDataStrRequest extends EncryptedTypedCallback<DataStrBean> {

    public final RequestCallback callback;

    /**
     * DataStrCallback is stored as RequestCallback. No toast here, so failures show only through
     * the callback.
     */
    public InviteDataStrRequest(Context context, String actionUrl, TypeToken typeToken, RequestCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(DataStrBean bean) {
        // This shares DataStrBean with DataStrByDaysRequest, so both queries hand back the same
        // bean type.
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
