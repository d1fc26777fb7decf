package com.melsano.tbxapp.activity.book_read_video;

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
        // Completion can arrive after the screen is destroyed, so the view updates below are
        // skipped then.
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        activity.binding.playOriginal.setBackgroundResource(2131231775);
        activity.binding.playOriginal.setImageResource(2131755383);
        activity.binding.playRecording.setBackgroundResource(2131231775);
        activity.binding.playRecording.setImageResource(2131755109);
        // Both play buttons get their idle images back before the buttons are enabled again.
        activity.setButtonsEnabled(true);
        // reset returns the player to idle, so the next play can set a new data source.
        activity.mediaPlayer.reset();
    }
}
