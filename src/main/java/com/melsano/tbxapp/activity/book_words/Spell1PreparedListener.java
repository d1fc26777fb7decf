/*
 * Starts playback on SpellActivity1's own media player once preparation finishes; the MediaPlayer
 * passed to the callback is not used.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class Spell1PreparedListener
        implements MediaPlayer.OnPreparedListener {
    public final SpellActivity1 activity;

    public Spell1PreparedListener(
            SpellActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(
            MediaPlayer mediaPlayer) {
        this.activity.mediaPlayer.start();
    }
}
