/*
 * When playback ends, resets SpellActivity1's player and re-enables its count and tag text views
 * so another play can start.
 */
package com.melsano.tbxapp.activity.book_words;

import android.media.MediaPlayer;

public final class Spell1CompletionListener
        implements MediaPlayer.OnCompletionListener {
    public final SpellActivity1 activity;

    public Spell1CompletionListener(
            SpellActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(
            MediaPlayer mediaPlayer) {

        SpellActivity1 activity = this.activity;
        // The activity's field is checked, not the callback argument, so nothing happens once the
        // activity has set its player to null.
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.reset();
            activity.binding.countText.setEnabled(true);
            activity.binding.tagText.setEnabled(true);

        }
    }
}
