/*
 * Starts playback on SpellActivity's own media player once preparation finishes; the MediaPlayer
 * passed to the callback itself is not used.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class SpellPreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final SpellActivity activity;

    public SpellPreparedListener(
            SpellActivity spellActivity) {
        this.activity = spellActivity;
    }

    @Override
    public final void onPrepared(
            MediaPlayer mediaPlayer) {
        this.activity.mediaPlayer.start();
    }
}
