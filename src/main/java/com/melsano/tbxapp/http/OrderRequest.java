/*
 * Relays an encrypted, typed OrderModel response to a PurchaseCallback stored as RequestCallback.
 * After base handling the model goes to onResult, and onStart is called from onFinished. Errors
 * are left to the base class, and each forward is skipped when the callback is null.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_order.bean.OrderModel;

import app.book.PurchaseCallback;
import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class OrderRequest extends EncryptedTypedCallback<OrderModel> {

    public final RequestCallback callback;

    public OrderRequest(Context context, String actionUrl, TypeToken typeToken, PurchaseCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (null != this.callback) {
            this.callback.onStart();
        }
    }

    @Override
    public void onRequestSuccess(OrderModel result) {
        // super.onRequestSuccess runs first, so base handling sees the model before the callback
        // does.
        super.onRequestSuccess(result);
        if (null != this.callback) {
            this.callback.onResult(result);
        }
    }

    @Override
    public void onSuccessDecrypt(String decrpytStr) {
        super.onSuccessDecrypt(decrpytStr);

        String json = JsonUtils.formatJson(decrpytStr);
        JsonUtils.unescapeUnicode(json);
    }
}
