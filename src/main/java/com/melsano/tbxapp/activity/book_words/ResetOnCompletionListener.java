/*
 * Resets the owning BsActivity's player when playback completes, acting only while that player
 * field is non-null.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class ResetOnCompletionListener implements MediaPlayer.OnCompletionListener {
    private final BsActivity activity;

    public ResetOnCompletionListener(BsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (activity.player != null)
            activity.player.reset();
    }
}
