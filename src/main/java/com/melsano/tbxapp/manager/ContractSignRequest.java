/*
 * Forwards the outcome of a contract-signing request to a SignContractCallback. A parsed response
 * goes to onResult, and a server error message goes to onFailure after the base class has handled
 * it.
 */
package com.melsano.tbxapp.manager;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.SignContractCallback;
import com.melsano.tbxapp.activity.user_order.bean.SignAContractResultBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class ContractSignRequest extends EncryptedTypedCallback<SignAContractResultBean> {
    public final RequestCallback callback;

    public ContractSignRequest(
            Context context,
            String tag,
            TypeToken typeToken,
            SignContractCallback callback) {
        super(context, tag, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(SignAContractResultBean resp) {
        // The base onRequestSuccess is not called before forwarding, unlike the error path.
        callback.onResult(resp);
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);
        callback.onFailure(msg);
    }
}
