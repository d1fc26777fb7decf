/*
 * Starts the owning BsActivity's player once preparation finishes, using the activity's player
 * field rather than the MediaPlayer passed in.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    private final BsActivity activity;

    public StartOnPreparedListener(BsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.player.start();
    }
}
