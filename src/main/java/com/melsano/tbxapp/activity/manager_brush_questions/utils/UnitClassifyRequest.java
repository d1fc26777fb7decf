package com.melsano.tbxapp.activity.manager_brush_questions.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.manager_brush_questions.bean.BQUnitClassifyBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

/**
 * 获取章节分类列表
 */
public final class UnitClassifyRequest extends EncryptedTypedCallback<List<BQUnitClassifyBean>> {
    public final RequestCallback callback;

    /**
     * CustomQuestionTypeCallback is stored in a RequestCallback field, so it has to stay a
     * subtype of RequestCallback for this to compile.
     */
    public UnitClassifyRequest(Context context, String url, TypeToken type, RequestCallback callback) {
        super(context, url, type);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<BQUnitClassifyBean> beanList) {
        callback.onResult(beanList);
    }

    @Override
    public void onRequestError(String errorMsg) {
        callback.onFailure(errorMsg);
    }

}
