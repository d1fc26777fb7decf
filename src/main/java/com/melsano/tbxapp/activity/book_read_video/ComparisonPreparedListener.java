/*
 * Starts RecordingComparisonActivity's shared MediaPlayer once asynchronous preparation finishes,
 * unless the activity has already been destroyed.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.media.MediaPlayer;

/**
 * 类名：ComparisonPreparedListener
 * 类的功能说明：播放器准备监听
 */
public final class ComparisonPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * activity
     */
    public final RecordingComparisonActivity activity;

    /**
     * 类名：ComparisonPreparedListener
     * 类的功能说明：播放器准备监听
     *
     * @param activity activity
     */
    public ComparisonPreparedListener(RecordingComparisonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        //播放器准备监听
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        // start() is valid here because onPrepared fires only after the player has reached its
        // prepared state.
        activity.mediaPlayer.start();
    }
}
