package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitChildBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * Passes the parsed unit children list, or the error message, straight to the raw
 * RequestCallback. Errors are not toasted here, unlike in QuestionItemCallback.
 */
public final class UnitChildListCallback extends EncryptedTypedCallback<List<BQUnitChildBean>> {
    public final RequestCallback callback;

    public UnitChildListCallback(Context context, String url
            , TypeToken typeToken, RequestCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BQUnitChildBean> data) {
        callback.onResult(data);
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
    }
}
