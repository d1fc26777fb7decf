/*
 * Routes the result of an encrypted request typed as BQUnitAndVideoBean to a RequestCallback: the
 * bean goes to onResult, and both server error messages and thrown errors go to onFailure.
 */
package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitAndVideoBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * 刷题 获取章节及视频数据
 */
public final class UnitAndVideoRequest extends EncryptedTypedCallback<BQUnitAndVideoBean> {
    public final RequestCallback callback;

    public UnitAndVideoRequest(Context context, String url, TypeToken type, RequestCallback callback) {
        super(context, url, type);
        this.callback = callback;
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        // The base error handling runs before the callback is told, and msg may be null when the
        // throwable carries no message.
        super.onError(ex, isOnCallback);
        String msg = ex.getMessage();
        callback.onFailure(msg);
    }

    @Override
    public void onRequestError(String errorMsg) {
        callback.onFailure(errorMsg);
    }

    @Override
    public void onRequestSuccess(BQUnitAndVideoBean bean) {
        callback.onResult(bean);
    }

}
