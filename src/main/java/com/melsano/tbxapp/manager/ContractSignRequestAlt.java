/*
 * Forwards the outcome of a contract request to an UnsignContractCallback, parsing the same
 * SignAContractResultBean type. A success goes straight to onResult; an error message passes
 * through the base class first and then to onFailure.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.UnsignContractCallback;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class ContractSignRequestAlt extends EncryptedTypedCallback<SignAContractResultBean> {
    public final RequestCallback callback;

    public ContractSignRequestAlt(
            Context context,
            String tag,
            TypeToken typeToken,
            UnsignContractCallback callback) {
        super(context, tag, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(SignAContractResultBean result) {
        // The base onRequestSuccess is skipped here, so only the caller's callback sees the
        // successful result.
        callback.onResult(result);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        callback.onFailure(msg);
    }
}
