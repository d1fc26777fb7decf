/*
 * Handles a successful encrypted request for book-read videos on the search screen. The first page
 * replaces the result adapter's data and shows or hides the video list section. Later pages are
 * appended.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.BookReadVideoModel;
import network2.EncryptedTypedCallback;

public final class BookReadVideoRequestCallback extends EncryptedTypedCallback<BookReadVideoModel> {

    public final SearchMainActivity activity;

    public BookReadVideoRequestCallback(SearchMainActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(BookReadVideoModel data) {
        super.onRequestSuccess(data);
        // The page number is read from the activity when the response arrives. An empty first page
        // hides the section, while an empty later page leaves its visibility as it was.
        if (activity.pageNumber == 1) {
            activity.resultAdapter.setNewData(data.getLists());
            if (data.getLists().size() > 0) {
                activity.binding.videoListLayout.setVisibility(View.VISIBLE);
            } else {
                activity.binding.videoListLayout.setVisibility(View.GONE);
            }
        } else {
            activity.resultAdapter.addData(data.getLists());
        }
    }
}
