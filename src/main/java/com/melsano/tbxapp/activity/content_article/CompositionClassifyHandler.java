/*
 * Wraps an encrypted request whose decoded result is a list of composition category beans. On
 * success it first runs the parent's success handling, then passes the list to the optional
 * callback as an untyped object that the caller casts back.
 */
package com.melsano.tbxapp.activity.content_article;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.content_article.bean.CompositionClassifyBean;

import java.util.List;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class CompositionClassifyHandler extends EncryptedTypedCallback<List<CompositionClassifyBean>> {
    public final RequestCallback callback;

    public CompositionClassifyHandler(Context context, String urlAddress, TypeToken type, RequestCallback callback) {
        super(context, urlAddress, type);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(List<CompositionClassifyBean> result) {
        super.onRequestSuccess(result);
        if (callback != null) {
            callback.onResult(result);
        }
    }
}
