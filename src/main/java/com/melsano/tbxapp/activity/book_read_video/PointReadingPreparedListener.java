/*
 * Starts playback once a point-reading clip is prepared and applies the activity's playbackSpeed
 * through PlaybackParams. For read modes 0, 1 and 2 it also marks the play button as selected. The
 * destroyed check stops a late prepare from starting audio for a closed screen.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

public final class PointReadingPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PointReadingActivity activity;

    public PointReadingPreparedListener(PointReadingActivity activity) {
        this.activity = activity;
    }

    /**
     * 当准备好开始播放时回调
     */
    @Override
    public final void onPrepared(MediaPlayer mp) {
        PointReadingActivity activity = this.activity;
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        mp.start();
        PlaybackParams playbackParams = new PlaybackParams();
        playbackParams.setSpeed(activity.playbackSpeed);
        mp.setPlaybackParams(playbackParams);

        // Modes 1 and 2 fall through into the next case, so modes 0, 1 and 2 all end with the play
        // button selected; other modes leave the button as it is.
        switch (activity.readMode) {
            case 0:
                activity.binding.playImage.setSelected(true);
                break;
            case 1:
                activity.binding.playImage.setSelected(true);
            case 2:
                activity.binding.playImage.setSelected(true);
            default:
                break;
        }
    }
}
