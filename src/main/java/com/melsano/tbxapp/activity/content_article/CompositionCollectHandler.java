/*
 * Receives a composition list bean decoded from an encrypted request and passes it only to the
 * optional callback's onResult. The parent's success method is not called here, and a null
 * callback drops the result.
 */
package com.melsano.tbxapp.activity.content_article;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class CompositionCollectHandler extends EncryptedTypedCallback<CompositionListBean> {
    public final RequestCallback callback;

    public CompositionCollectHandler(Context context, String urlAddress, TypeToken type, RequestCallback callback) {
        super(context, urlAddress, type);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(CompositionListBean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
