package com.melsano.tbxapp.activity.manager_r_code.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_r_code.OrderDetailsCallback;
import com.melsano.tbxapp.activity.manager_r_code.bean.ExchangeCodeChildItemBean;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.Lists;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class ExchangeCodeListCallback extends EncryptedTypedCallback<Lists<ExchangeCodeChildItemBean>> {
    /**
     * Holds the OrderDetailsCallback through the RequestCallback type, so that listener must
     * implement it. Success hands over the Lists page unwrapped from BRes, and failure hands over
     * only the message.
     */
    public final RequestCallback callback;

    public ExchangeCodeListCallback(Context context, String url, TypeToken<BRes<Lists<ExchangeCodeChildItemBean>>> typeToken, OrderDetailsCallback listener) {
        super(context, url, typeToken);
        callback = listener;
    }

    @Override
    public void onRequestSuccess(Lists<ExchangeCodeChildItemBean> data) {
        callback.onResult(data);
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
    }

    @Override
    public void onFinished() {
        callback.onStart();
    }
}
