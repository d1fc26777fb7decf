/*
 * Receives the video URL response for VideoPlayerByVIdActivity. On error, the base class handles
 * the message first and then it is shown as a toast. On success, the activity's player is set up
 * with the returned URL and playback starts. The constructor sets the videoId field to an empty
 * string, and that value is passed to setUp as the player's title.
 */
package com.melsano.tbxapp.activity.content_material;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.melsano.tbxapp.activity.book_read_video.bean.VideoUrlModel;
import com.melsano.tbxapp.bean.BRes;

import network2.EncryptedTypedCallback;
import app.util2.ToastUtil;

/**
 * 获取视频链接的接口请求回调
 */
public final class VideoUrlRequestCallback extends EncryptedTypedCallback<VideoUrlModel> {
    public final VideoPlayerByVIdActivity activity;
    public final String videoId;

    public VideoUrlRequestCallback(VideoPlayerByVIdActivity activity,
                                   Context context, String requestUrl, TypeToken<BRes<VideoUrlModel>> typeToken) {
        super(context, requestUrl, typeToken);
        this.activity = activity;
        this.videoId = "";
    }

    @Override
    public void onRequestError(String message) {
        super.onRequestError(message);
        ToastUtil.show(message);
    }

    @Override
    public void onRequestSuccess(VideoUrlModel data) {
        activity.binding.videoPlayer.setUp(data.getUrl(), true, videoId);
        activity.binding.videoPlayer.startPlayLogic();
    }
}
