/*
 * Receives the resolved play address for a video and starts it in the activity's video player,
 * under the title given at construction. On error it runs the parent's handling and then shows the
 * error text as a toast.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoUrlModel;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

public final class VideoUrlCallback extends EncryptedTypedCallback<VideoUrlModel> {
    public final VideoPlayerActivity activity;
    public final String title;

    public VideoUrlCallback(VideoPlayerActivity activity, Context context, String requestUrl, TypeToken typeToken, String title) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void onRequestSuccess(VideoUrlModel model) {
        String url = model.getUrl();
        // setUp must come before startPlayLogic, so the player has the address and the title
        // before playback begins.
        activity.binding.videoPlayer.setUp(url, false, title);
        activity.binding.videoPlayer.startPlayLogic();
    }

    @Override
    public void onRequestError(String error) {
        super.onRequestError(error);
        ToastUtil.show(error);
    }
}
