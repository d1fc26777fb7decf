/*
 * Forwards each outcome of an encrypted request typed as QuestionsHistoryBean to one
 * RequestCallback. On success the bean is logged and passed to onResult. A server error message
 * goes to onFailure and is then shown as a toast. A thrown error's message goes to onFailure
 * before the base handling, and the finish event reaches the callback's onStart after the base
 * handling.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsHistoryBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

/**
 * 获取用户答题的历史记录
 */
public final class QuestionsHistoryRequest extends EncryptedTypedCallback<QuestionsHistoryBean> {
    public final RequestCallback callback;

    public QuestionsHistoryRequest(Context context, String url, TypeToken type, RequestCallback callback) {
        super(context, url, type);
        this.callback = callback;

    }

    @Override
    public void onRequestSuccess(QuestionsHistoryBean questionsHistoryBean) {
        JsonUtils.logObject(questionsHistoryBean);
        callback.onResult(questionsHistoryBean);
    }

    @Override
    public void onFinished() {
        super.onFinished();
        callback.onStart();
    }

    @Override
    public void onRequestError(String errorMsg) {
        callback.onFailure(errorMsg);
        ToastUtil.show(errorMsg);
    }

    @Override
    public void onError(Throwable err, boolean isOnCallback) {
        // getMessage may be null for throwables without a message, and that null is passed on as
        // is.
        callback.onFailure(err.getMessage());
        super.onError(err, isOnCallback);
    }
}
