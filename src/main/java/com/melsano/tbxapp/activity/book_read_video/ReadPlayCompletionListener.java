/*
 * Handles the end of a read-play clip by playMode. Mode 1 resets the activity's MediaPlayer if one
 * exists. Modes 0 and 3 post handler messages 3 and 5 after pauseDelayMs. Other modes do nothing,
 * and a destroyed activity makes it return at once.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.media.MediaPlayer;

public final class ReadPlayCompletionListener implements MediaPlayer.OnCompletionListener {
    public final ReadPlayActivity activity;

    public ReadPlayCompletionListener(ReadPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        ReadPlayActivity activity = this.activity;
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        switch (activity.playMode) {
            case 1:
                MediaPlayer mediaPlayer = activity.mediaPlayer;
                if (mediaPlayer != null) {
                    // reset returns the player to its idle state, so it needs a new data source
                    // and a new prepare before it can play again.
                    mediaPlayer.reset();
                }
                return;
            case 3:
                activity.handler.sendEmptyMessageDelayed(5, activity.pauseDelayMs);
                return;
            case 0:
                activity.handler.sendEmptyMessageDelayed(3, activity.pauseDelayMs);
                return;
            default:
        }
    }
}
