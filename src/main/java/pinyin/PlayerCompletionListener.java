/*
 * When playback completes, resets the activity's shared media player so it can take a new source;
 * if the player is null, nothing happens.
 */
package pinyin;

import android.media.MediaPlayer;

import com.melsano.tbxapp.activity.manager_ping_yin.PYActivity;

public final class PlayerCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PYActivity activity;

    public PlayerCompletionListener(final PYActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (activity.mediaPlayer != null) {
            activity.mediaPlayer.reset();
        }
    }
}
