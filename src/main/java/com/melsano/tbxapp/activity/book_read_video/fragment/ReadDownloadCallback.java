/*
 * Typed callback for an encrypted request whose decoded result is a list of BookItemModel. On
 * success it loads that list into the ReadDownloadFragment's adapter and shows the fragment's
 * title view only when the list is empty; it also logs the raw response as formatted JSON.
 */
package com.melsano.tbxapp.activity.book_read_video.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import network2.EncryptedTypedCallback;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.bean.BookItemModel;

import java.util.List;

import app.util2.JsonUtils;

public final class ReadDownloadCallback extends EncryptedTypedCallback<List<BookItemModel>> {

    public final ReadDownloadFragment fragment;

    public ReadDownloadCallback(ReadDownloadFragment fragment, FragmentActivity activity, String url, TypeToken token) {
        super(activity, url, token);
        this.fragment = fragment;
    }

    @Override
    public void onRequestSuccess(List<BookItemModel> list) {
        // The base handler runs before the fragment's list is replaced.
        super.onRequestSuccess(list);

        final ReadDownloadFragment readDownloadFragment = this.fragment;
        readDownloadFragment.adapter.setNewInstance(list);

        // An empty list shows the title view; any items hide it again, so a later reload clears an
        // earlier empty state.
        if (list.size() == 0) {
            readDownloadFragment.binding.titleView.setVisibility(View.VISIBLE);
        } else {
            readDownloadFragment.binding.titleView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(String originalResult) {
        super.onSuccess(originalResult);
        JsonUtils.logJsonString(JsonUtils.formatJson(originalResult));
    }
}
