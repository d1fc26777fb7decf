/*
 * Starts the activity's MediaPlayer once it is prepared and applies the chosen playbackSpeed,
 * unless the activity has already been destroyed.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public final class ReadPlayPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ReadPlayActivity activity;

    public ReadPlayPreparedListener(ReadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        ReadPlayActivity activity = this.activity;
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        // This uses the activity's mediaPlayer field rather than the mp argument, so it assumes
        // the prepared player is that same instance.
        activity.mediaPlayer.start();
        PlaybackParams playbackParams = new PlaybackParams();
        playbackParams.setSpeed(activity.playbackSpeed);
        activity.mediaPlayer.setPlaybackParams(playbackParams);
    }
}
