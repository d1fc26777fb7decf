/*
 * Runs when a clip finishes playing in RecordingComparisonActivity. It puts both play buttons back
 * to their idle background and icon, re-enables the buttons, and resets the activity's shared
 * MediaPlayer so that the next clip can be loaded. It does nothing once the activity has been
 * destroyed.
 */
package com.melsano.tbxapp.activity.book_read_video;

import com.melsano.tbxapp.R;
import android.media.MediaPlayer;

/**
 * 类名：ComparisonCompletionListener
 * 类的功能说明：播放结束监听
 */
public final class ComparisonCompletionListener implements MediaPlayer.OnCompletionListener {

    /**
     * activity
     */
    public final RecordingComparisonActivity activity;

    /**
     * 类名：ComparisonCompletionListener
     * 类的功能说明：播放结束监听
     *
     * @param activity activity
     */
    public ComparisonCompletionListener(RecordingComparisonActivity activity) {
        this.activity = activity;
    }

    /**
     * 播放结束监听
     *
     * @param mp MediaPlayer
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        // The early return keeps the views and player of a destroyed activity from being touched.
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        activity.binding.playOriginal.setBackgroundResource(R.drawable.shape_oval_18d79f);
        activity.binding.playOriginal.setImageResource(R.mipmap.icon_yuan_yin_start);
        activity.binding.playRecording.setBackgroundResource(R.drawable.shape_oval_18d79f);
        activity.binding.playRecording.setImageResource(R.mipmap.icon_hui_fang);
        activity.setButtonsEnabled(true);
        // reset() puts the player back in its idle state, which setDataSource needs before the
        // next playback.
        activity.mediaPlayer.reset();
    }
}
