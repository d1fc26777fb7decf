/*
 * Adapts the encrypted typed response handler to a RequestCallback for grade data. A parsed
 * BQGradeBean goes to onResult and an error message to onFailure, and each decrypted response
 * string is pretty-printed and logged after the superclass has handled it.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQGradeBean;

import app.util2.JsonUtils;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class GradeCallback extends EncryptedTypedCallback<BQGradeBean> {
    /**
     * Declared raw, so onResult accepts the BQGradeBean without a compile-time type check.
     */
    public final RequestCallback callback;

    public GradeCallback(Context context, String url
            , TypeToken typeToken, RequestCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(BQGradeBean data) {
        callback.onResult(data);
    }

    @Override
    public void onFinished() {
        callback.onStart();
    }

    @Override
    public void onSuccessDecrypt(String result) {
        super.onSuccessDecrypt(result);
        JsonUtils.logJsonString(JsonUtils.formatJson(result));
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
    }
}
