/*
 * Reads the purchase flag from an encrypted, typed list of BookItemModel and reports it to a
 * PurchaseStatusChecker.PurchaseStatusListener. Only the first item's getIs_buy value is passed
 * on. Errors from both error hooks are not sent to the listener; they are shown as toasts after
 * base handling.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookItemModel;

import app.util2.JsonUtils;
import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;

import java.util.List;

public final class PurchaseStatusRequest extends EncryptedTypedCallback<List<BookItemModel>> {

    public final PurchaseStatusChecker.PurchaseStatusListener callback;

    public PurchaseStatusRequest(Context context, String actionUrl, TypeToken typeToken, PurchaseStatusChecker.PurchaseStatusListener callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> result) {
        super.onRequestSuccess(result);

        JsonUtils.logObject(result);
        // An empty list sends nothing, so the listener hears back only when at least one item came
        // back; with two items, only item 0 counts.
        if (result.size() > 0 && null != this.callback) {
            this.callback.onPurchaseStatus(result.get(0).getIs_buy());
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        super.onError(ex, isOnCallback);

        ToastUtil.showToast(ex.getMessage());
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);

        ToastUtil.showToast(msg);
    }
}
