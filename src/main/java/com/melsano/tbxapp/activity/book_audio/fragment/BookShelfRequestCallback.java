/*
 * Serves as the callback for the shelf removal request: after the base class handles a successful
 * response, it asks the fragment to reload, so the list shows the shelf the server now holds.
 */
package com.melsano.tbxapp.activity.book_audio.fragment;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;

import network2.EncryptedTypedCallback;

public final class BookShelfRequestCallback extends EncryptedTypedCallback<BookReadVideoModel> {
    public final AudioBookShelfFragment fragment;

    public BookShelfRequestCallback(AudioBookShelfFragment fragment, FragmentActivity activity, String uri, TypeToken token) {
        super(activity,uri,token);
        this.fragment = fragment;
    }

    @Override
    public void onRequestSuccess(BookReadVideoModel data) {
        super.onRequestSuccess(data);
        fragment.loadBookshelf();
    }
}
