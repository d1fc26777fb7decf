/*
 * Unwraps an encrypted, typed WordsCollectBookListBean and passes only its getLists value to a
 * PriveLorCollectListener stored as RequestCallback. Failures from both error hooks reach the
 * listener's onFailure after the base class handles them. A thrown error arrives as its message
 * and a request error as its text.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_words.bean.WordsCollectBookListBean;

import app.privelor.PriveLorCollectListener;
import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class WordsCollectBookListRequest extends EncryptedTypedCallback<WordsCollectBookListBean> {

    public final RequestCallback callback;

    public WordsCollectBookListRequest(Context context, String actionUrl, TypeToken typeToken, PriveLorCollectListener callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onRequestSuccess(WordsCollectBookListBean result) {
        if (null != this.callback) {
            this.callback.onResult(result.getLists());
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        super.onError(throwable, isOnCallback);

        if (null != this.callback) {
            // getMessage may return null, so onFailure can receive null here.
            this.callback.onFailure(throwable.getMessage());
        }
    }

    @Override
    public void onRequestError(String msg) {
        super.onRequestError(msg);

        if (null != this.callback) {
            this.callback.onFailure(msg);
        }
    }
}
