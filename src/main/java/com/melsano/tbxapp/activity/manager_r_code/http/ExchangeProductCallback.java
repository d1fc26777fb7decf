package com.melsano.tbxapp.activity.manager_r_code.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_r_code.RCBuyActivity;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeProductItemBean;
import com.melsano.tbxapp.bean.BRes;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class ExchangeProductCallback extends EncryptedTypedCallback<List<ExchangeCodeProductItemBean>> {
    /**
     * Typed as RequestCallback, so a ProductListener must implement it. Success passes on only
     * the product list unwrapped from the BRes envelope. Failure passes on only the message
     * string, and onFinished does nothing.
     */
    public final RequestCallback callback;

    public ExchangeProductCallback(Context context, String url, TypeToken<BRes<List<ExchangeCodeProductItemBean>>> typeToken, RCBuyActivity.ProductListener listener) {
        super(context, url, typeToken);
        callback = listener;
    }

    @Override
    public void onRequestSuccess(List<ExchangeCodeProductItemBean> data) {
        callback.onResult(data);
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
    }

    @Override
    public void onFinished() {

    }
}
