/*
 * Fills the search screen's recent-playback grid from a successful encrypted request, keeping at
 * most the first two records and showing the playback section when any exist.
 */
package com.melsano.tbxapp.activity.user_search;

import android.content.Context;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;
import network2.EncryptedTypedCallback;

import java.util.List;

public final class PlaybackRecordRequestCallback extends EncryptedTypedCallback<List<PlaybackRecordItemModel>> {

    public final SearchMainActivity activity;

    public PlaybackRecordRequestCallback(SearchMainActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<PlaybackRecordItemModel> data) {
        super.onRequestSuccess(data);
        // Visibility is only ever turned on here, so an empty list leaves the section as it was
        // even though the grid below is emptied.
        if (data.size() > 0) {
            activity.binding.playRecordLayout.setVisibility(View.VISIBLE);
        }
        activity.gridAdapter.items.clear();
        // Example: five records give items [r0, r1], one record gives [r0], and none gives an
        // empty grid.
        if (data.size() >= 2) {
            activity.gridAdapter.items.add(data.get(0));
            activity.gridAdapter.items.add(data.get(1));
        } else {
            activity.gridAdapter.items.addAll(data);
        }
        activity.gridAdapter.notifyDataSetChanged();
    }
}
