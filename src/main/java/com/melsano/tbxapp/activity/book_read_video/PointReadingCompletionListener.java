/*
 * Reacts to the end of a point-reading clip according to the activity's readMode. Modes 1 and 2
 * hide the subtitle view, and mode 1 also clears the play button's selected state. Modes 0 and 3
 * post a delayed message to the activity's handler after pauseDuration, with what values 3 and 5.
 * Other modes do nothing.
 */
package com.melsano.tbxapp.activity.book_read_video;

import android.media.MediaPlayer;
import android.view.View;

public final class PointReadingCompletionListener implements MediaPlayer.OnCompletionListener {
    public final PointReadingActivity activity;

    public PointReadingCompletionListener(PointReadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        PointReadingActivity activity = this.activity;
        // Completion can arrive after the screen is destroyed; returning early keeps the code from
        // touching its views.
        if (activity.selfActivity.isDestroyed()) {
            return;
        }
        switch (activity.readMode) {
            case 1:
                activity.subtitleView.setVisibility(View.GONE);
                activity.binding.playImage.setSelected(false);
                return;
            case 3:
                activity.handler.sendEmptyMessageDelayed(5, activity.pauseDuration);
                return;
            case 0:
                activity.handler.sendEmptyMessageDelayed(3, activity.pauseDuration);
                return;
            case 2:
                activity.subtitleView.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
