/*
 * Passes a composition list bean decoded from an encrypted request to the optional callback's
 * onResult. It signals the end of the request through the callback's onStart.
 */
package com.melsano.tbxapp.activity.content_article;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionListBean;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class CompositionListHandler extends EncryptedTypedCallback<CompositionListBean> {
    public final RequestCallback callback;

    public CompositionListHandler(Context context, String urlAddress, TypeToken type, RequestCallback callback) {
        super(context, urlAddress, type);
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        if (callback != null) {
            callback.onStart();
        }
    }

    @Override
    public void onRequestSuccess(CompositionListBean result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
