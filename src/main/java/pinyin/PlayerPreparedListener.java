/*
 * Starts the activity's media player once it reports it is prepared; it starts the activity's
 * field, not the callback's argument, so both must be the same player.
 */
package pinyin;

import android.media.MediaPlayer;

import com.melsano.tbxapp.activity.manager_ping_yin.PYActivity;

public final class PlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    public final PYActivity activity;

    public PlayerPreparedListener(final PYActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        activity.mediaPlayer.start();
    }
}
