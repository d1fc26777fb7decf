/*
 * Adapts the encrypted typed response handler for one submitted answer. A parsed QuestionsItemBean
 * is logged and then passed to onResult; on error, the message reaches onFailure and is then
 * toasted.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsItemBean;

import app.util2.JsonUtils;
import app.util2.ToastUtil;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class QuestionItemCallback extends EncryptedTypedCallback<QuestionsItemBean> {
    public final RequestCallback callback;

    public QuestionItemCallback(Context context, String url
            , TypeToken typeToken, RequestCallback callback) {
        super(context, url, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(QuestionsItemBean data) {
        JsonUtils.logObject(data);
        callback.onResult(data);
    }

    @Override
    public void onRequestError(String msg) {
        callback.onFailure(msg);
        // The toast comes after onFailure, so the callback reacts before the user sees the
        // message.
        ToastUtil.showToast(msg);
    }

}
