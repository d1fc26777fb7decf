/*
 * Callback for the POST sent by HttpWordsServer.postWordError. It decodes the response as
 * DataStrBean, but its success, error and failure handlers change no state, so the outcome leaves
 * no visible trace for the user.
 */
package com.melsano.tbxapp.activity.book_words.utils;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BRes;
import com.melsano.tbxapp.bean.DataStrBean;

import network2.EncryptedTypedCallback;

public final class PostWordsCallback extends EncryptedTypedCallback<DataStrBean> {
    public PostWordsCallback(Context context, String uri, TypeToken<BRes<DataStrBean>> typeToken) {
        super(context, uri, typeToken);
    }

    @Override
    public void onRequestSuccess(DataStrBean data) {

    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        String message = ex.getMessage();
    }
}
