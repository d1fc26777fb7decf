package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQPressBean;
import com.melsano.tbxapp.activity.manager_brush_questions.PressListCallback;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * Forwards a parsed List of BQPressBean to onResult of the stored callback, and an error string to
 * onFailure. The field is typed RequestCallback, so PressListCallback must be assignable to it.
 */
public final class BQPressRequest extends EncryptedTypedCallback<List<BQPressBean>> {

    public final RequestCallback callback;

    public BQPressRequest(Context context, String url, TypeToken typeToken, PressListCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BQPressBean> result) {
        callback.onResult(result);
    }

    @Override
    public void onRequestError(String error) {
        callback.onFailure(error);
    }
}
