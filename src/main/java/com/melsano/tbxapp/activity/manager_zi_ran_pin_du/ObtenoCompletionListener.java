package com.melsano.tbxapp.activity.manager_zi_ran_pin_du;

import android.media.MediaPlayer;

import com.melsano.tbxapp.fragment.home.StudyFrag3;

/**
 * One completion handler for two owners. A kind of 0 means target is a ObtenoDetailsActivity, and
 * any other value means target is a StudyFrag3.
 */
public final class ObtenoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public ObtenoCompletionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        switch (kind) {
            // Only the playing flag is cleared; the player itself is left as it is.
            case 0:
                ((ObtenoDetailsActivity) target).playing = false;
                break;
            default:
                // The fragment's player may be null, so it is checked first. reset returns the
                // player to its idle state so it can be reused.
                MediaPlayer mediaPlayer = ((StudyFrag3) target).mediaPlayer;
                if (null != mediaPlayer) {
                    mediaPlayer.reset();
                }
                break;
        }
    }
}
