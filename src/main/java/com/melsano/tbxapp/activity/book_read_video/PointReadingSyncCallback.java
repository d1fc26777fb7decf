/*
 * Shows or hides the synced-video list on the point-reading screen based on the response. A
 * non-empty list is handed to the activity's pageGridAdapter and made visible; an empty list hides
 * it.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;

import java.util.List;

import network2.EncryptedTypedCallback;

public final class PointReadingSyncCallback extends EncryptedTypedCallback<List<ReadSyncVideoModel>> {
    public final PointReadingActivity activity;

    public PointReadingSyncCallback(PointReadingActivity activity, PointReadingActivity context, String requestUrl, TypeToken typeToken) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
    }


    @Override
    public void onRequestSuccess(List<ReadSyncVideoModel> list) {
        super.onRequestSuccess(list);
        // An empty list only hides the view; the adapter keeps whatever items it was given before.
        if (list.size() > 0) {
            activity.binding.syncVideoList.setVisibility(View.VISIBLE);
            activity.pageGridAdapter.setItems(list);
        } else {
            activity.binding.syncVideoList.setVisibility(View.GONE);
        }
    }
}
