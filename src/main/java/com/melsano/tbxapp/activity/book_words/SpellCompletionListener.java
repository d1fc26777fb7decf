/*
 * When playback ends, resets SpellActivity's player and re-enables its play and replay buttons so
 * the word can be heard again.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class SpellCompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final SpellActivity activity;

    public SpellCompletionListener(
            SpellActivity spellActivity) {
        this.activity = spellActivity;
    }

    @Override
    public final void onCompletion(
            MediaPlayer mediaPlayer) {

        SpellActivity activity = this.activity;
        // The activity's field is checked, not the callback argument, so nothing happens once the
        // activity has set its player to null.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.reset();
            activity.binding.playButton.setEnabled(true);
            activity.binding.replayButton.setEnabled(true);

        }
    }
}
