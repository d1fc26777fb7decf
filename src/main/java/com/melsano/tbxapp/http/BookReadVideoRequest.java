/*
 * Adapts an encrypted, typed request callback for a BookReadVideoModel response to a
 * BookShelfCallback. A parsed model goes to onResult and an error message goes to onFailure.
 * onStart is called from onFinished, after the base class has run its own finishing step.
 */
package com.melsano.tbxapp.http;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import com.melsano.tbxapp.activity.book_read_video.fragment.BookShelfCallback;

import network2.EncryptedTypedCallback;
import network2.RequestCallback;

public final class BookReadVideoRequest extends EncryptedTypedCallback<BookReadVideoModel> {

    public final RequestCallback callback;

    /**
     * The callback must be non-null, because every hook here calls it without a check.
     */
    public BookReadVideoRequest(Context context, String actionUrl, TypeToken typeToken, BookShelfCallback callback) {
        super(context, actionUrl, typeToken);
        this.callback = callback;
    }

    @Override
    public void onFinished() {
        super.onFinished();
        this.callback.onStart();
    }

    @Override
    public void onRequestSuccess(BookReadVideoModel jsonStr) {
        this.callback.onResult(jsonStr);
    }

    @Override
    public void onRequestError(String errorMsg) {
        this.callback.onFailure(errorMsg);
    }
}
