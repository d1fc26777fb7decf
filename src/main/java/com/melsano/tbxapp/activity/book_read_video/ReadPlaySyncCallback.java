/*
 * Reacts to the list of videos synced with the read-play content. When the list is non-empty, it
 * shows both the go-to-video icon and the close icon and stores the list as the go-to-video icon's
 * tag. When the list is empty, it hides both icons and clears the tag.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.ReadSyncVideoModel;

import java.util.List;

import network2.EncryptedTypedCallback;

public final class ReadPlaySyncCallback extends EncryptedTypedCallback<List<ReadSyncVideoModel>> {
    public final ReadPlayActivity activity;

    public ReadPlaySyncCallback(ReadPlayActivity activity, ReadPlayActivity context, String requestUrl, TypeToken typeToken) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
    }


    @Override
    public void onRequestSuccess(List<ReadSyncVideoModel> list) {
        super.onRequestSuccess(list);
        if (list.size() > 0) {
            activity.binding.iconReToVideo.setVisibility(View.VISIBLE);
            activity.binding.iconClearClose.setVisibility(View.VISIBLE);
            // The list travels on the view tag. Setting the tag to null in the empty case keeps a
            // stale list from an earlier response from staying attached.
            activity.binding.iconReToVideo.setTag(list);
        } else {
            activity.binding.iconReToVideo.setVisibility(View.GONE);
            activity.binding.iconClearClose.setVisibility(View.GONE);
            activity.binding.iconReToVideo.setTag(null);
        }
    }
}
