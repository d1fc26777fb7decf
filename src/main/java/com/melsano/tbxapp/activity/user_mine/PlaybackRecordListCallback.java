/*
 * Receives the decrypted playback-record list and hands it to the activity's adapter, after the
 * base callback runs its own success handling.
 */
package com.melsano.tbxapp.activity.user_mine;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.user_mine.bean.PlaybackRecordItemModel;

import java.util.List;

import network2.EncryptedTypedCallback;

public final class PlaybackRecordListCallback extends EncryptedTypedCallback<List<PlaybackRecordItemModel>> {

    public final PlaybackRecordActivity activity;

    public PlaybackRecordListCallback(PlaybackRecordActivity activity, Context context, String url, TypeToken typeToken) {
        super(context, url, typeToken);
        this.activity = activity;
    }

    @Override
    public void onRequestSuccess(List<PlaybackRecordItemModel> result) {
        super.onRequestSuccess(result);
        // 列表数据
        activity.adapter.setItems(result);
    }
}
