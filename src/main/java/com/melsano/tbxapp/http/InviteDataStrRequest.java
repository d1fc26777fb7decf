package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback2;

public final class InviteDataStrRequest extends EncryptedTypedCallback<DataStrBean> {

    public final RequestCallback2 callback;

    /**
     * DataStrCallback is stored as RequestCallback2. No toast here, so failures show only through
     * the callback.
     */
    public InviteDataStrRequest(Context context, String actionUrl, TypeToken typeToken, RequestCallback2 callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(DataStrBean bean) {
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
