/*
 * Handles the reply to an encrypted request whose body is parsed into a QuestionsListBean and
 * passed to an AnswerHistoryCallback. On success the bean is logged and handed to onResult. On an
 * error the message goes first to onFailure and is then shown as a toast.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerHistoryActivity.AnswerHistoryCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;
import app.util2.JsonUtils;
import app.util2.ToastUtil;

/**
 * 获取用户答题的历史记录
 */
public final class AnswerHistoryRequest extends EncryptedTypedCallback<QuestionsListBean> {
    /**
     * Receives every outcome; only onResult and onFailure are called on it here.
     */
    public final RequestCallback callback;

    /**
     * AnswerHistoryCallback is stored as a RequestCallback, so it has to stay a subtype of it.
     */
    public AnswerHistoryRequest(Context context, String url, TypeToken type, AnswerHistoryCallback callback) {
        super(context, url, type);
        this.callback = callback;

    }

    @Override
    public void onRequestSuccess(QuestionsListBean questionsListBean) {
        JsonUtils.logObject(questionsListBean);
        callback.onResult(questionsListBean);
    }

    @Override
    public void onRequestError(String errorMsg) {
        callback.onFailure(errorMsg);
        ToastUtil.show(errorMsg);
    }
}
