/*
 * Passes the QuestionsListBean from an encrypted request to an AnswerActivityCallback's onResult,
 * or the error message to its onFailure, with no logging or toast.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.AnswerActivity.AnswerActivityCallback;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.QuestionsListBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * 获取题目列表
 */
public final class QuestionsListRequest extends EncryptedTypedCallback<QuestionsListBean> {
    /**
     * Only the RequestCallback methods onResult and onFailure are called on this field; the
     * narrower AnswerActivityCallback type is required only by the constructor.
     */
    public final RequestCallback callback;

    /**
     * AnswerActivityCallback is stored as a RequestCallback, so it has to stay a subtype of it.
     */
    public QuestionsListRequest(Context context, String url, TypeToken type, AnswerActivityCallback callback) {
        super(context, url, type);

        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(QuestionsListBean questionsListBean) {
        callback.onResult(questionsListBean);
    }

    @Override
    public void onRequestError(String errorMsg) {
        callback.onFailure(errorMsg);
    }

}
